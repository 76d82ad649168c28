/*
 * Static holder for a custom view and its WebChromeClient.CustomViewCallback, kept for the whole
 * process. The fields are mutable and not synchronized, and the static block runs three calls
 * whose results are discarded before it creates INSTANCE.
 */
package com.google.android.orionstream;

import android.view.View;
import android.webkit.WebChromeClient;

import com.facebook.appevents.OooOOO_2;

public final class FullscreenHolder {
    final public static FullscreenHolder INSTANCE;
    public static View customView;
    public static WebChromeClient.CustomViewCallback customViewCallback;
    static {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        INSTANCE = new FullscreenHolder();
    }
}
