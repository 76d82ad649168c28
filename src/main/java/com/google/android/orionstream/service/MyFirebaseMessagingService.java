/*
 * Handles Firebase Cloud Messaging callbacks. For an incoming message it rebuilds the shared
 * NotificationHelper's notifier from the app context. It shows the message only when notifications
 * are enabled and logs an AdRevenueTracker event either way. The token, sent and send-error
 * callbacks only null-check their string arguments.
 */
package com.google.android.orionstream.service;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.appevents.OooOOO_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.analytics2.AdRevenueTracker;

import app.notification.NotificationHelper;

import checks.Checks;

import base.AppHolder;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage msg) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        NotificationHelper notificationHelper = NotificationHelper.instance;
        Context context = AppHolder.configHolder.getContext();
        // The notifier is rebuilt on every message, so the enabled check below reads the current
        // permission state.
        notificationHelper.notifier = NotificationManagerCompat.from(context);
        NotificationManagerCompat notifier = notificationHelper.notifier;
        if (!notifier.areNotificationsEnabled()) {
            AdRevenueTracker.log(
                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
            );
        } else {
            // An exception from showMessage is printed and swallowed, so the final log call below
            // still runs.
            try {
                notificationHelper.showMessage(context, msg);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        // This runs after either branch, so the disabled path logs twice.
        AdRevenueTracker.log(
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public final void onNewToken(String token) {
        Checks.checkNotNull(token, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onMessageSent(String msgId) {
        Checks.checkNotNull(msgId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onSendError(String msgId, Exception sendException) {
        Checks.checkNotNull(msgId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
