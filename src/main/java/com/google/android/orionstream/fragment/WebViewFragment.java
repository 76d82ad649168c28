/*
 * Hosts a WebView inside the fragment's frame holder and keeps the title bar text in step with the
 * page currently shown in its history. initView builds the WebView from the application instance,
 * configures its settings and clients, and wires the title bar's left icon to a
 * WebViewBackListener. onStateChanged with state 4 steps back through history and then refreshes
 * the title through updateTitle. Every method reaches the shared webView field through getWebView,
 * so initView must run before any of them, and onDestroy destroys that same instance.
 */
package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.internal.TitleWebViewClient;
import com.google.android.orionstream.StreamApplication;
import com.evlavio.safe.orion.stream.databinding.FragmentWebviewLayoutBinding;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends MyBaseFragment<FragmentWebviewLayoutBinding> {
    /**
     * Assigned only in initView; other code reads it through getWebView, which throws while it is
     * still null.
     */
    public WebView webView;

    @Override
    public final void initView(View view) {
        Intrinsics.checkNotNullParameter(view, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(binding);
        ((FragmentWebviewLayoutBinding) binding).titleBar.headTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        Intrinsics.checkNotNull(binding);
        ((FragmentWebviewLayoutBinding) binding).titleBar.headTitle.setText((CharSequence) null);
        // Each call to initView builds a new WebView from the application instance and replaces
        // any earlier one held in the field.
        this.webView = new WebView(StreamApplication.getInstance());
        com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNull(binding);
        ((FragmentWebviewLayoutBinding) binding).frameHolder.addView(getWebView());
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load go to the network rather than to the HTTP cache.
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setGeolocationEnabled(true);
        new File(Environment.getExternalStorageDirectory(), com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        getWebView().getSettings().setDatabaseEnabled(true);
        // Both clients are built with this fragment and the value 2.
        getWebView().setWebViewClient(new TitleWebViewClient(this, 2));
        getWebView().setWebChromeClient(new com.adcolony.sdk.PageChromeClient(this, 2));
        getWebView().loadUrl("");
        Intrinsics.checkNotNull(binding);
        views.ViewUtils.setClickListener(((FragmentWebviewLayoutBinding) binding).titleBar.iconLeft, new WebViewBackListener(this));
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void lazyLoad2() {
        lazyLoad();
    }

    @Override
    public final void onStateChanged(int state) {
        // Only state 4 is handled; any other state is ignored.
        switch (state) {
            case 4:
                // When there is no earlier history entry, the state is ignored and the title is
                // left as it is.
                if (getWebView().canGoBack()) {
                    getWebView().goBack();
                    // Refreshes the title bar from the history's current item after stepping back.
                    updateTitle();
                    return;
                }
                return;
        }
    }

    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        return null;
    }

    public final void updateTitle() {
        // Reads a copy of the history; when it has no current item, such as before anything has
        // loaded, the title stays unchanged.
        WebBackForwardList copyBackForwardList = getWebView().copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(copyBackForwardList, com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        WebHistoryItem currentItem = copyBackForwardList.getCurrentItem();
        if (currentItem != null) {
            Intrinsics.checkNotNullExpressionValue(currentItem.getTitle(), com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
            ((FragmentWebviewLayoutBinding) binding).titleBar.headTitle.setText(currentItem.getTitle());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is reached through getWebView, so this throws if initView never ran.
        getWebView().destroy();
    }

    protected WebViewFragment() {
        // Passes null to the base constructor, whereas FeatureFragment passes its
        // FeatureBindingInflater.
        super(null);
    }
}
