/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), a consent service
 * that is not served here. The consent update always succeeds with consent not required, so the app goes on; no
 * form is ever shown.
 */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
