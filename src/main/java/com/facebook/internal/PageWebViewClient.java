/*
 * PageWebViewClient is one client type for several screens, told apart by kind. Each page start
 * clears revealed. On the first finish of a load, kinds other than 1 hand the owning fragment's
 * activity and an AfterInterstitialAction to StoreHelper.showInterstitialThen under the
 * "play_page" placement.
 */
package com.facebook.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.orionstream.fragment.BindingFragment;
import com.google.android.orionstream.fragment.AfterInterstitialAction;

/**
 * The WebViewClient of the web pages (kind 1: WebViewActivity, 2: MoviePlayWebFragment, 3: TvPlayFragment).
 * The players keep their WebView hidden behind the loading view until the page has finished loading and the
 * interstitial before it has closed; then AfterInterstitialAction (2 or 3) reveals it, once per page load (a line
 * change or a retry starts a new one).
 */
public final class PageWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;
    public boolean revealed;

    public PageWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing the flag here is what allows a reload, a line change or a retry to trigger the
        // reveal again.
        revealed = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageFinished can fire more than once for one load, and the flag keeps the interstitial
        // to a single call per load.
        if (kind == 1 || revealed) {
            return;
        }
        // For kinds 2 and 3 the owner must be a BindingFragment, otherwise this cast throws.
        BindingFragment fragment = (BindingFragment) owner;
        // requireActivity throws on a fragment that is not attached, so a page finishing after the
        // screen is gone is ignored.
        if (!fragment.isAdded()) {
            return;
        }
        // The flag is set before the call, so any finish that arrives in the meantime returns
        // early.
        revealed = true;
        kotlinx.serialization.json.internal.StoreHelper.showInterstitialThen(fragment.requireActivity(), "play_page",
                new AfterInterstitialAction(fragment, kind));
    }
}
