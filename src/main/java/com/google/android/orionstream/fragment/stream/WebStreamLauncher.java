/*
 * Hands a WebView's fullscreen custom view and its callback to WebStreamActivity through the
 * static fields of FullscreenHolder, then starts that activity for a result. Kind 0 treats the
 * fragment as MoviePlayWebFragment. Any other kind treats it as TvPlayFragment and also adds a
 * boolean extra. Both branches write the holder before starting the activity, so the view and
 * callback are in place by the time the launch begins.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.google.android.orionstream.FullscreenHolder;
import com.google.android.orionstream.activity.WebStreamActivity;
import com.google.android.orionstream.fragment.BindingFragment;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import callbacks.AdCallback;

public final class WebStreamLauncher extends AdCallback {

    // Selects which fragment launches the fullscreen activity.
    public final int kind;
    public final BindingFragment fragment;
    /**
     * Stored only so onResult can copy it into FullscreenHolder; it is not used here in any other
     * way.
     */
    public final View customView;
    public final WebChromeClient.CustomViewCallback viewCallback;

    public WebStreamLauncher(View customView, WebChromeClient.CustomViewCallback viewCallback, BindingFragment fragment, int kind) {
        this.kind = kind;
        this.customView = customView;
        this.viewCallback = viewCallback;
        this.fragment = fragment;
    }

    // Hands the fullscreen video view to WebStreamActivity.
    @Override
    public final void onResult(String str) {
        switch (kind) {
            case 0:
                View view = customView;
                WebChromeClient.CustomViewCallback customViewCallback = viewCallback;
                FullscreenHolder.customView = view;
                FullscreenHolder.customViewCallback = customViewCallback;
                MoviePlayWebFragment moviePlayWebFragment = (MoviePlayWebFragment) fragment;
                Intent intent = new Intent(moviePlayWebFragment.getContext(), WebStreamActivity.class);
                Context context = moviePlayWebFragment.getContext();
                ((MainActivity) context).startActivityForResult(intent, 100);
                return;

            default:
                View view2 = customView;
                WebChromeClient.CustomViewCallback customViewCallback2 = viewCallback;
                FullscreenHolder.customView = view2;
                FullscreenHolder.customViewCallback = customViewCallback2;
                TvPlayFragment tvPlayFragment = (TvPlayFragment) fragment;
                Intent intent2 = new Intent(tvPlayFragment.getContext(), WebStreamActivity.class);
                // Apart from the fragment type, this extra set to true is the only difference
                // between the two launches.
                intent2.putExtra(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{}), true);
                Context context2 = tvPlayFragment.getContext();
                ((MainActivity) context2).startActivityForResult(intent2, 100);
                return;
        }
    }
}
