/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), a push service that is not rebuilt
 * here: there is no messaging server, so a topic subscription fails with "SERVICE_NOT_AVAILABLE", as the real
 * library reports when it cannot reach the service. The task comes from the served play-services-tasks.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
