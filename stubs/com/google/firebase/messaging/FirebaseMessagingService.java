/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging). With no messaging
 * server nothing delivers a message, so the callbacks that the app overrides are only called by whoever starts
 * them by hand.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
