/*
 * Runs one of several actions for MoviePlayWebFragment, chosen by kind, and always returns
 * Unit.INSTANCE. Kind 0 records user activity, logs an analytics event and navigates from the
 * hosting MainActivity, passing an ActivityLaunchAction bound to the same fragment with kind 1.
 * Kind 1 reloads the page after switching the screen from its error view back to loading. Kinds 2,
 * 3 and every other value all open the line dialog.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.orionstream.aws.UserRole;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding;

import callback.Callback;

import navigation.ActivityNavigator;

import kotlin.Unit;

import app.analytics2.AdRevenueTracker;

import views.ViewUtils;

public final class MoviePlayWebHandler implements Callback {

    // Selects which click action this handler performs.
    public final int kind;
    public final MoviePlayWebFragment fragment;

    public MoviePlayWebHandler(MoviePlayWebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument obj is never read; the action depends only on kind and the fragment's current
     * fields.
     */
    @Override
    public final Object invoke(Object obj) {
        Object callbackResult = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Activity is recorded before the event is logged and before navigation starts.
                UserRole.INSTANCE.addUserActivity();
                AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                Context context = fragment.getContext();
                // The fragment's context must be a MainActivity, or this cast throws
                // ClassCastException.
                activityNavigator.navigate((MainActivity) context,
                        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new ActivityLaunchAction(fragment, 1));
                return callbackResult;

            case 1:
                // Retry: hide the error, show the loading state and reload the page.
                LinearLayout linearLayout = ((FragmentMoviePlayWebBinding) fragment.binding).layoutError;
                ViewUtils.hide(linearLayout);
                FrameLayout frameLayout = ((FragmentMoviePlayWebBinding) fragment.binding).loading;
                ViewUtils.show(frameLayout);
                NestedScrollView nestedScrollView = ((FragmentMoviePlayWebBinding) fragment.binding).scrollView;
                ViewUtils.show(nestedScrollView);
                // clearWebView is called before loadUrl, so the new load comes after whatever
                // clearing the fragment does.
                fragment.clearWebView();
                WebView webView = ((FragmentMoviePlayWebBinding) fragment.binding).movieWeb;
                String url = fragment.movieUrl;
                // A null movieUrl becomes an empty string, so loadUrl always gets a non-null
                // argument.
                if (url == null) {
                    url = "";
                }
                webView.loadUrl(url);
                return callbackResult;

            // Cases 2, 3 and default are identical, so any kind from 2 upward has the same effect.
            case 2:
                fragment.showLineDialog();
                return callbackResult;

            case 3:
                fragment.showLineDialog();
                return callbackResult;

            default:
                fragment.showLineDialog();
                return callbackResult;
        }
    }
}
