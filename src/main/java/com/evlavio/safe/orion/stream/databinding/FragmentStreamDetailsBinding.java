/*
 * Binds the views of the fragment_stream_details layout into one object of thirty public final
 * fields; the layout is a CoordinatorLayout holding an app bar, a details block, lists, a gallery
 * and ad slots. inflate builds the tree from R.layout.fragment_stream_details and passes it to
 * bind, and bind may also be given a tree inflated elsewhere. bind looks up each of the thirty ids
 * beneath the root in alphabetical id order. The private constructor runs only after all of them
 * resolved, so no field is ever null. The binding sets no text, adapters or listeners; callers
 * fill the views after getting it.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evlavio.safe.orion.stream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.youth.banner.Banner;

/**
 * Typed view references for the fragment_stream_details layout: the movie or episode details page with its backdrop, facts, actions, episodes, backdrop gallery, cast, recommendations and ad slots.
 */
public final class FragmentStreamDetailsBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final TextView addWatchList;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backdrop;

    /**
     * Typed as Banner from com.youth.banner; bind only finds the view, so anything shown in it is
     * set up by the caller.
     */
    @NonNull
    public final Banner backdropsGallery;

    @NonNull
    public final TextView budget;

    @NonNull
    public final TextView countries;

    @NonNull
    public final ConstraintLayout details;

    @NonNull
    public final TextView director;

    @NonNull
    public final TagFlowLayout episodeList;

    @NonNull
    public final TextView genres;

    @NonNull
    public final TextView headerEpisode;

    /**
     * listCast, listRelation and rvVideoList are three distinct RecyclerViews under separate ids;
     * the binding gives none of them a layout manager or adapter.
     */
    @NonNull
    public final RecyclerView listCast;

    @NonNull
    public final RecyclerView listRelation;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final TextView originalLanguage;

    @NonNull
    public final TextView overview;

    @NonNull
    public final TextView play;

    @NonNull
    public final TextView rate;

    /**
     * ratingBar and ratingBarEp are two separate RatingBar views under R.id.rating_bar and
     * R.id.rating_bar_ep, and both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RatingBar ratingBarEp;

    @NonNull
    public final TextView revenue;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView streamName;

    @NonNull
    public final TextView streamYear;

    @NonNull
    public final TextView time;

    /**
     * A Toolbar from androidx.appcompat, not android.widget.Toolbar; a layout using the framework
     * class under R.id.toolbar fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private and called only from bind after every lookup succeeded, with arguments in the same
     * alphabetical order as the fields. Adding a view means extending the field list, this
     * signature, the assignments and the call in bind together.
     */
    private FragmentStreamDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adBanner, @NonNull StreamNativeAdView adFrame, @NonNull TextView addWatchList, @NonNull AppBarLayout appBar, @NonNull ImageView backdrop, @NonNull Banner backdropsGallery, @NonNull TextView budget, @NonNull TextView countries, @NonNull ConstraintLayout details, @NonNull TextView director, @NonNull TagFlowLayout episodeList, @NonNull TextView genres, @NonNull TextView headerEpisode, @NonNull RecyclerView listCast, @NonNull RecyclerView listRelation, @NonNull FrameLayout mainContent, @NonNull TextView originalLanguage, @NonNull TextView overview, @NonNull TextView play, @NonNull TextView rate, @NonNull RatingBar ratingBar, @NonNull RatingBar ratingBarEp, @NonNull TextView revenue, @NonNull RecyclerView rvVideoList, @NonNull TextView share, @NonNull TextView status, @NonNull TextView streamName, @NonNull TextView streamYear, @NonNull TextView time, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adFrame = adFrame;
        this.addWatchList = addWatchList;
        this.appBar = appBar;
        this.backdrop = backdrop;
        this.backdropsGallery = backdropsGallery;
        this.budget = budget;
        this.countries = countries;
        this.details = details;
        this.director = director;
        this.episodeList = episodeList;
        this.genres = genres;
        this.headerEpisode = headerEpisode;
        this.listCast = listCast;
        this.listRelation = listRelation;
        this.mainContent = mainContent;
        this.originalLanguage = originalLanguage;
        this.overview = overview;
        this.play = play;
        this.rate = rate;
        this.ratingBar = ratingBar;
        this.ratingBarEp = ratingBarEp;
        this.revenue = revenue;
        this.rvVideoList = rvVideoList;
        this.share = share;
        this.status = status;
        this.streamName = streamName;
        this.streamYear = streamYear;
        this.time = time;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same view that was handed to bind, the inflated layout root, not any parent it
     * was attached to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes get no
     * LayoutParams until it is added to a container.
     */
    @NonNull
    public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than
        // parent, while parent still supplies layout parameters. The manual addView keeps that
        // root as bind's input, and with attachToParent true and a null parent it throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_stream_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentStreamDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view, so the exception names it.
        missingId: {
            // First check: if ad_banner is missing, the exception reports it even when later ids
            // are missing too, because the checks run in this order and stop at the first gap.
            id = R.id.ad_banner;
            // findChildViewById returns an unchecked generic type, so a view of another class
            // under this id makes the assignment throw ClassCastException instead of reaching the
            // missing-id path.
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.ad_frame;
            StreamNativeAdView adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.add_watch_list;
            TextView addWatchList = ViewBindings.findChildViewById(rootView, id);
            if (addWatchList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.backdrop;
            ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
            if (backdrop == null) {
                break missingId;
            }

            id = R.id.backdrops_gallery;
            Banner backdropsGallery = ViewBindings.findChildViewById(rootView, id);
            if (backdropsGallery == null) {
                break missingId;
            }

            id = R.id.budget;
            TextView budget = ViewBindings.findChildViewById(rootView, id);
            if (budget == null) {
                break missingId;
            }

            id = R.id.countries;
            TextView countries = ViewBindings.findChildViewById(rootView, id);
            if (countries == null) {
                break missingId;
            }

            id = R.id.details;
            ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.director;
            TextView director = ViewBindings.findChildViewById(rootView, id);
            if (director == null) {
                break missingId;
            }

            id = R.id.episode_list;
            TagFlowLayout episodeList = ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.genres;
            TextView genres = ViewBindings.findChildViewById(rootView, id);
            if (genres == null) {
                break missingId;
            }

            id = R.id.header_episode;
            TextView headerEpisode = ViewBindings.findChildViewById(rootView, id);
            if (headerEpisode == null) {
                break missingId;
            }

            // The list ids are resolved one by one; a layout with list_cast but no list_relation
            // passes this check and fails at the next, with list_relation in the message.
            id = R.id.list_cast;
            RecyclerView listCast = ViewBindings.findChildViewById(rootView, id);
            if (listCast == null) {
                break missingId;
            }

            id = R.id.list_relation;
            RecyclerView listRelation = ViewBindings.findChildViewById(rootView, id);
            if (listRelation == null) {
                break missingId;
            }

            id = R.id.main_content;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.original_language;
            TextView originalLanguage = ViewBindings.findChildViewById(rootView, id);
            if (originalLanguage == null) {
                break missingId;
            }

            id = R.id.overview;
            TextView overview = ViewBindings.findChildViewById(rootView, id);
            if (overview == null) {
                break missingId;
            }

            id = R.id.play;
            TextView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rating_bar_ep;
            RatingBar ratingBarEp = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarEp == null) {
                break missingId;
            }

            id = R.id.revenue;
            TextView revenue = ViewBindings.findChildViewById(rootView, id);
            if (revenue == null) {
                break missingId;
            }

            id = R.id.rv_video_list;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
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

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // toolbar is the last id, and passing this check is the only way to reach the
            // constructor call.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only here, after all thirty lookups, so a root
            // of another type throws ClassCastException rather than a missing-id error.
            return new FragmentStreamDetailsBinding((CoordinatorLayout) rootView, adBanner, adFrame, addWatchList, appBar, backdrop, backdropsGallery, budget, countries, details, director, episodeList, genres, headerEpisode, listCast, listRelation, mainContent, originalLanguage, overview, play, rate, ratingBar, ratingBarEp, revenue, rvVideoList, share, status, streamName, streamYear, time, toolbar);
        }
        // getResourceName gives the full package:type/entry form of the failed id, which is
        // appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so no partially filled binding can exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
