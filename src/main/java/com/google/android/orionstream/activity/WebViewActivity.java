package com.google.android.orionstream.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.adcolony.sdk.PageChromeClient;
import com.facebook.appevents.OooOOO_2;
import com.facebook.internal.PageWebViewClient;
import com.evlavio.safe.orion.stream.databinding.FragmentWebviewLayoutBinding;

import app.interstitial.ActionHandler;
import app.interstitial.BaseViewBindingActivity;

import views.ViewUtils;

import base.AppHolder;

public final class WebViewActivity extends BaseViewBindingActivity<FragmentWebviewLayoutBinding> {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String url = getIntent().getStringExtra(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        getBinding().titleBar.headTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        getBinding().titleBar.headTitle.setText(title);
        // Built with the context held by AppHolder.configHolder, not with this activity, and then
        // attached to the layout.
        this.webView = new WebView(AppHolder.configHolder.getContext());
        getBinding().frameHolder.addView(webView);
        WebView view = webView;
        WebSettings settings = view != null ? view.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (settings != null) {
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        }
        if (settings != null) {
            // LOAD_NO_CACHE makes every load go to the network and ignore cached copies.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (settings != null) {
            settings.setDomStorageEnabled(true);
        }
        if (settings != null) {
            settings.setGeolocationEnabled(true);
        }
        if (settings != null) {
            settings.setDatabaseEnabled(true);
        }
        if (webView != null) {
            // The client objects receive this activity and the argument 1; their behaviour lives
            // in those classes.
            webView.setWebViewClient(new PageWebViewClient(this, 1));
        }
        if (webView != null) {
            webView.setWebChromeClient(new PageChromeClient(this, 1));
        }
        if (webView != null) {
            // A missing URL extra is replaced with an empty string, not passed as null.
            webView.loadUrl(url != null ? url : "");
        }
        ViewUtils.setOnClick(getBinding().titleBar.iconLeft, new ActionHandler(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the WebView on activity destroy releases its native resources.
        WebView wv = webView;
        if (wv != null) {
            wv.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed (true) with no action. Every other non-back key returns false
        // without reaching super.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return keyCode == KeyEvent.KEYCODE_MENU;
        }
        WebView view = webView;
        boolean canGoBack = view != null && view.canGoBack();
        if (!canGoBack) {
            // With no page history left, back falls through to the default key handling.
            return super.onKeyDown(keyCode, event);
        }
        WebView current = webView;
        if (current != null) {
            current.goBack();
        }
        return true;
    }
}
