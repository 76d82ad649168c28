/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), a consent service
 * that is not served here. The consent update always succeeds with consent not required, so the app goes on; no
 * form is ever shown.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
