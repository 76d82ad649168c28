/*
 * Binds all fourteen views of fragment_movie_play_web to public final fields, among them a
 * WebView, a NestedScrollView, a RecyclerView, a BLTextView, a StreamNativeAdView and several
 * TextViews and FrameLayouts, under a LinearLayout root. Control always runs inflate, then bind,
 * then the private constructor. inflate only builds the tree and may attach it, bind resolves
 * every ID in a fixed order, and the constructor just stores the results. A returned binding
 * therefore has every field set, and the object carries no other state.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;

/**
 * Typed view references for the fragment_movie_play_web layout: the movie page in a WebView, its loading and error states, the line button, the reviews and the ad slots.
 */
public final class FragmentMoviePlayWebBinding implements ViewBinding {

    /**
     * The LinearLayout returned by getRoot; it is the view handed to bind, cast rather than found
     * by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView errorLine;

    /**
     * A LinearLayout child found by ID, separate from the root even though both have the same
     * type.
     */
    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final TextView lines;

    @NonNull
    public final FrameLayout loading;

    /**
     * The WebView is found like any other child; the binding only holds the reference and does not
     * configure it.
     */
    @NonNull
    public final WebView movieWeb;

    @NonNull
    public final TextView rate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BLTextView statusBtn;

    @NonNull
    public final TextView streamName;

    @NonNull
    public final TextView streamYear;

    /**
     * Private and only called from bind after all fourteen lookups succeed, so its arguments are
     * never null. Parameter order must match the call in bind, because several parameters share
     * the type TextView or FrameLayout and a swap would still compile.
     */
    private FragmentMoviePlayWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner, @NonNull StreamNativeAdView adFrame, @NonNull ImageView back, @NonNull TextView errorLine, @NonNull LinearLayout layoutError, @NonNull TextView lines, @NonNull FrameLayout loading, @NonNull WebView movieWeb, @NonNull TextView rate, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull BLTextView statusBtn, @NonNull TextView streamName, @NonNull TextView streamYear) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adFrame = adFrame;
        this.back = back;
        this.errorLine = errorLine;
        this.layoutError = layoutError;
        this.lines = lines;
        this.loading = loading;
        this.movieWeb = movieWeb;
        this.rate = rate;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.statusBtn = statusBtn;
        this.streamName = streamName;
        this.streamYear = streamYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoviePlayWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoviePlayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater never attaches; parent, when given, supplies
        // layout params, and attaching happens only in the addView below, which needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_movie_play_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMoviePlayWebBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view, so the exception names it.
        missingId: {
            // Lookups run in the declared field order from ad_banner through stream_year. Example:
            // if only stream_year is absent, thirteen lookups succeed, the fourteenth returns
            // null, and the exception names stream_year; if scroll_view and stream_name are both
            // absent, only scroll_view is reported.
            id = R.id.ad_banner;
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.ad_frame;
            StreamNativeAdView adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.error_line;
            TextView errorLine = ViewBindings.findChildViewById(rootView, id);
            if (errorLine == null) {
                break missingId;
            }

            id = R.id.layout_error;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.lines;
            TextView lines = ViewBindings.findChildViewById(rootView, id);
            if (lines == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // R.id.movie_web must name a WebView in the layout; findChildViewById returns the type
            // inferred from the assignment, so a different view type there fails with
            // ClassCastException on this line.
            id = R.id.movie_web;
            WebView movieWeb = ViewBindings.findChildViewById(rootView, id);
            if (movieWeb == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.status_btn;
            BLTextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.stream_name;
            TextView streamName = ViewBindings.findChildViewById(rootView, id);
            if (streamName == null) {
                break missingId;
            }

            id = R.id.stream_year;
            TextView streamYear = ViewBindings.findChildViewById(rootView, id);
            if (streamYear == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws even after every
            // child is found.
            return new FragmentMoviePlayWebBinding((LinearLayout) rootView, adBanner, adFrame, back, errorLine, layoutError, lines, loading, movieWeb, rate, recyclerView, scrollView, statusBtn, streamName, streamYear);
        }
        // getResourceName gives the package:type/entry form of the missing ID, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
