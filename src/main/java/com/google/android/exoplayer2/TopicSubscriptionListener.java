/*
 * TopicSubscriptionListener writes true to MMKV under the key from OooOOO_2.OooO0Oo once the topic
 * subscription task succeeds.
 */
package com.google.android.exoplayer2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import storage.AppStorage;

/** Completion of the messaging topic subscription: once it succeeded, the stored flag keeps the app from subscribing again. */
public final class TopicSubscriptionListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        // A failed task or a missing MMKV instance writes nothing, so the subscription can be
        // tried again on a later start.
        if (task.isSuccessful() && AppStorage.getMmkv() != null) {
            AppStorage.getMmkv().encode(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), true);
        }
    }
}
