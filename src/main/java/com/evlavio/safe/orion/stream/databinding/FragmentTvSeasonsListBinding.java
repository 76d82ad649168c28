/*
 * Binds the fragment_tv_seasons_list layout, a CoordinatorLayout root, into ten public final view
 * fields. inflate turns R.layout.fragment_tv_seasons_list into a tree and hands its root to bind.
 * bind looks up the ten child ids in alphabetical order and throws NullPointerException naming the
 * first missing one. Only then does it call the private constructor, so no field is null
 * afterwards. Nothing is filled in here; text, images and the list's adapter come from the caller.
 */
package com.evlavio.safe.orion.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Typed view references for the fragment_tv_seasons_list layout: a header with backdrop, name and facts over a list (the seasons of a TV show, or a person's filmography), with its loading view.
 */
public final class FragmentTvSeasonsListBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backdrop;

    @NonNull
    public final ConstraintLayout details;

    @NonNull
    public final TextView genresList;

    /**
     * Found under R.id.loading_view; the binding does not set its visibility, so it stays as the
     * XML declares it until the caller changes it.
     */
    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final TextView overview;

    /**
     * R.id.recyclerView also appears in other layouts, and the lookup is scoped to this root's
     * children, so those views are never picked up here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An androidx.appcompat Toolbar; a framework Toolbar under R.id.toolbar would fail the cast in
     * bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvName;

    private FragmentTvSeasonsListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView backdrop, @NonNull ConstraintLayout details, @NonNull TextView genresList, @NonNull LinearLayout loadingView, @NonNull TextView overview, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvDetails, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backdrop = backdrop;
        this.details = details;
        this.genresList = genresList;
        this.loadingView = loadingView;
        this.overview = overview;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
    }

    /**
     * Returns the root given to bind, typed as CoordinatorLayout so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * turned into LayoutParams.
     */
    @NonNull
    public static FragmentTvSeasonsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTvSeasonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the layout root as the result for bind; if attachToParent is
        // true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_tv_seasons_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTvSeasonsListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view, so the exception names it.
        missingId: {
            // The checks run in sorted id order with app_bar first, so a layout missing both
            // app_bar and tv_name reports app_bar.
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

            id = R.id.details;
            ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.genres_list;
            TextView genresList = ViewBindings.findChildViewById(rootView, id);
            if (genresList == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.overview;
            TextView overview = ViewBindings.findChildViewById(rootView, id);
            if (overview == null) {
                break missingId;
            }

            // A view of the wrong class under an id throws ClassCastException at the assignment,
            // since findChildViewById returns an unchecked generic type.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after all ten lookups succeed; a root of
            // another type throws ClassCastException here.
            return new FragmentTvSeasonsListBinding((CoordinatorLayout) rootView, appBar, backdrop, details, genresList, loadingView, overview, recyclerView, toolbar, tvDetails, tvName);
        }
        // Yields the package:type/entry name of the id left from the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
