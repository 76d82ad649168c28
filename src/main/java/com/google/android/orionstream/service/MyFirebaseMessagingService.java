package com.google.android.orionstream.service;

import notification.NotificationChecker;
import notification.NotificationUtils;

import android.content.Context;

import com.facebook.appevents.OooOOO_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.analytics2.AdRevenueTracker;

import app.notification.NotificationHelper;

import checks.SendException;
import checks.ObjectChecks;

import app.AppHolder;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void OooO0OO() {
    }

    @Override
    public final void OooO0Oo(RemoteMessage msg) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        NotificationHelper notificationHelper = NotificationHelper.instance;
        Context context = AppHolder.instance.getContext();
        notificationHelper.notifier = new NotificationChecker(context);
        NotificationChecker notifier = notificationHelper.notifier;
        if (!NotificationUtils.areEnabled(notifier.context)) {
            AdRevenueTracker.log(
                    OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
            );
        } else {
            try {
                notificationHelper.showMessage(context, msg);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        AdRevenueTracker.log(
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public final void OooO0o(String str) {
        ObjectChecks.checkNotNull(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void OooO0o0(String str) {
        ObjectChecks.checkNotNull(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void OooO0oO(String str, SendException sendException) {
        ObjectChecks.checkNotNull(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
