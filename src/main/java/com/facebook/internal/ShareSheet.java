/*
 * Sends plain text to whichever app the user picks in the system chooser.
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

/** Shares a text (the app's invite link) through the system's share sheet. */
public final class ShareSheet {
    private ShareSheet() {
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // With a null title the chooser uses the system's default heading. Starting from the
        // activity keeps the chooser in its task.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
