/*
 * TitleWebViewClient acts only for kind 2: when a page finishes loading, it asks the owning
 * WebViewFragment to refresh its title. For any other kind it does nothing beyond the default
 * WebViewClient behavior.
 */
package com.facebook.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.orionstream.fragment.WebViewFragment;

/**
 * The WebViewClient of the other version's web screens (kind 2: WebViewFragment; kinds 3 and 4 were that version's
 * players, whose classes stay out of the build): a finished page brings the screen's title up to date.
 */
public final class TitleWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public TitleWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With kind 2, an owner that is not a WebViewFragment throws ClassCastException.
        if (kind == 2) {
            ((WebViewFragment) owner).updateTitle();
        }
    }
}
