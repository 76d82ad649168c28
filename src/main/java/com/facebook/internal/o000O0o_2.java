package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the browser. */
public final class o000O0o_2 {
    private o000O0o_2() {
    }

    public static void OooOo0o(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
