/*
 * For kind 1, or for any owner that is not a BindingFragment, showing and hiding full screen fall
 * back to WebChromeClient's defaults. Otherwise each event first shows an interstitial under its
 * own placement name and then runs a launcher or a closer built with kind - 2. So kind 2 maps to 0
 * and kind 3 maps to 1.
 */
package com.adcolony.sdk;

import android.view.View;
import android.webkit.WebChromeClient;

import com.google.android.orionstream.fragment.BindingFragment;
import com.google.android.orionstream.fragment.stream.WebStreamLauncher;
import com.google.android.orionstream.fragment.stream.WebViewCloser;

/**
 * The WebChromeClient of the web pages (kind 1: WebViewActivity, 2: MoviePlayWebFragment, 3: TvPlayFragment).
 * In the players a page's full-screen video view goes to WebStreamActivity (WebStreamLauncher) and comes back
 * when the page leaves full screen (WebViewCloser); each hand-over runs once the interstitial before it closes.
 * WebViewFragment (the other version's web screen) also takes kind 2: it keeps the WebView's own full-screen handling.
 */
public final class PageChromeClient extends WebChromeClient {
    public final Object owner;
    public final int kind;

    public PageChromeClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (kind == 1 || !(owner instanceof BindingFragment)) {
            super.onShowCustomView(view, callback);
            return;
        }
        BindingFragment fragment = (BindingFragment) owner;
        // The launcher receives the custom view and its callback. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        kotlinx.serialization.json.internal.StoreHelper.showInterstitialThen(fragment.requireActivity(), "play_full_screen",
                new WebStreamLauncher(view, callback, fragment, kind - 2));
    }

    @Override
    public void onHideCustomView() {
        if (kind == 1 || !(owner instanceof BindingFragment)) {
            super.onHideCustomView();
            return;
        }
        BindingFragment fragment = (BindingFragment) owner;
        // Exit uses a placement name different from entry, and the closer gets only the shifted
        // kind.
        kotlinx.serialization.json.internal.StoreHelper.showInterstitialThen(fragment.requireActivity(), "play_full_screen_exit",
                new WebViewCloser(kind - 2));
    }
}
