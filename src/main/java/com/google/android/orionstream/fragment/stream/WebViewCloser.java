/*
 * Ends a fullscreen session by posting a StreamEvent on MessageBus. If FullscreenHolder still
 * holds a custom view, it clears that view and calls onCustomViewHidden on the stored callback.
 * Both kind branches run the same steps, so kind has no effect on the outcome.
 */
package com.google.android.orionstream.fragment.stream;

import android.webkit.WebChromeClient;

import app.analytics2.StreamEvent;

import com.google.android.orionstream.FullscreenHolder;

import callbacks.AdCallback;

import bus.MessageBus;

public final class WebViewCloser extends AdCallback {

    /**
     * Stored and switched on, but every value leads to the same code.
     */
    public final int kind;

    public WebViewCloser(int kind) {
        this.kind = kind;
    }

    // Drops the stored fullscreen view and tells the WebView it was hidden.
    @Override
    public final void onResult(String str) {
        switch (kind) {
            case 0:
                MessageBus.getInstance().post(new StreamEvent());
                // With no stored view the callback is skipped, so repeated calls notify the
                // WebView at most once per stored view.
                if (FullscreenHolder.customView != null) {
                    FullscreenHolder.customView = null;
                    // Only customView is cleared and customViewCallback stays in the holder; the
                    // null check on customView is what stops a second notification.
                    WebChromeClient.CustomViewCallback customViewCallback = FullscreenHolder.customViewCallback;
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        return;
                    }
                    return;
                }
                return;

            default:
                // The event is posted even when no fullscreen view is stored.
                MessageBus.getInstance().post(new StreamEvent());
                if (FullscreenHolder.customView != null) {
                    FullscreenHolder.customView = null;
                    WebChromeClient.CustomViewCallback customViewCallback2 = FullscreenHolder.customViewCallback;
                    if (customViewCallback2 != null) {
                        customViewCallback2.onCustomViewHidden();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
