/*
 * Plays one TV episode in a WebView and surrounds it with the show's title, year and episode
 * label, a review list, a rating control, a line picker and a banner ad. The constructor records
 * when the screen was opened and onCreate registers the fragment on the message bus. onViewCreated
 * then sets up the WebView and loads the episode through loadEpisode, which builds the stream URL
 * from the current play line. It also records the history item and requests reviews. onResume
 * starts the refresh timer and loads the banner, and onDestroyView reports the watch time before
 * it tears down the WebView, timer and bus registration.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.ad.api.BannerAdLoader;
import com.google.android.orionstream.adapter.AdapterBuilder;
import com.google.android.orionstream.adapter.ReviewAdapter;
import com.google.android.orionstream.adapter.SpaceItemDecoration;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.Line;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.android.orionstream.http.ReviewApi;
import com.google.lib_common.ext.ThrottleClickListener;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import bus.MessageBus;
import bus.OnEvent;
import dialogs.CommonDialog;
import events.EventReporter;
import events.MessageEvent;
import listeners.IndexedClickListener;
import prefs.Prefs;
import recycler.SimpleAdapter;
import viewext.ViewExt;

public class TvPlayFragment extends MyBaseFragment<FragmentTvPlayBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The item being played; its ids, season and title feed the URL, the labels, the review
     * request and the closing report.
     */
    public final WatchHistory history;
    public String tvUrl;
    /**
     * Captured once in the constructor, so the reported watch time runs from construction, not
     * from when the view is shown.
     */
    public final long startTime;
    public float scale;
    /**
     * Read from Prefs when the fragment is constructed, falling back to 1 when no value is stored.
     */
    public int defaultLine = Prefs.getInt(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), 1);

    /**
     * tvUrl starts empty and only holds a real address after loadEpisode succeeds.
     */
    public TvPlayFragment(WatchHistory history) {
        super(TvPlayBindingInflater.INSTANCE);
        this.history = history;
        startTime = System.currentTimeMillis();
        tvUrl = "";
    }

    @Override
    public final void onViewCreated(View view) {
        EventReporter.report(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        EventReporter.report(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        ViewExt.onClick(binding.back, new BackClickAction(this));

        // JavaScript, DOM storage and database support are all turned on, and caching is off, so
        // each load fetches the page again.
        WebSettings settings = binding.movieWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The player starts invisible; the clients attached below receive the page and chrome
        // events.
        binding.movieWeb.setVisibility(View.INVISIBLE);

        binding.movieWeb.setWebViewClient(new com.facebook.internal.TitleWebViewClient(this, 4));

        binding.movieWeb.setWebChromeClient(new com.adcolony.sdk.PageChromeClient(this, 4));

        binding.movieWeb.addJavascriptInterface(new WebJsInterface(), com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        TextView streamYear = binding.streamYear;
        String year = history.getYear();
        if (year == null) {
            year = "";
        }

        streamYear.setText(year);
        // Loads the episode stored in the history item; the same method is reused when another
        // line or episode is chosen.
        loadEpisode(history.getEpisode());
        com.facebook.appevents.WatchHistoryStore.recordPlayed(history);
        ArrayList arrayList = new ArrayList();
        String str = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});

        ReviewAdapter reviewAdapter = new ReviewAdapter(arrayList, str);
        binding.recyclerView.setAdapter(reviewAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // while the list is empty.
        View view_empty = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_list_empty, null, false);
        TextView viewById = view_empty.findViewById(R.id.tv_empty);
        if (viewById != null) {
            String notFound = getString(com.evlavio.safe.orion.base.R.string.str_review_not_found);
            // The format string takes the series title as its single argument; Arrays.copyOf only
            // copies the one-element argument array.
            String text = String.format(notFound, Arrays.copyOf(new Object[]{history.getTitle()}, 1));
            viewById.setText(text);
        }

        reviewAdapter.setEmptyView(view_empty);
        // Starting with an empty list makes the "not found" view appear until ReviewsCallback
        // fills the adapter.
        reviewAdapter.setList(new ArrayList<>());
        ReviewApi.fetchReviews(true, history.getSeriesId(), new ReviewsCallback(this, reviewAdapter));
        LinearLayout parentRate = (LinearLayout) findView(R.id.parent_rate);
        // When this stored flag is true the rating block is hidden and no rating listeners are
        // attached at all.
        if (Prefs.getBoolean(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}))) {
            if (parentRate != null) {
                ViewExt.gone(parentRate);
            }
        } else {
            RatingBar ratingBar = (RatingBar) findView(com.evlavio.safe.orion.base.R.id.rating_bar);
            if (ratingBar != null) {
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, 1));
            }

            TextView submitRate = (TextView) findView(R.id.submit_rate);
            if (submitRate != null) {
                // The submit listener is given the rating container, which may be null if the
                // layout has no such view.
                View.OnClickListener listener = new IndexedClickListener(this, parentRate, 2);
                submitRate.setOnClickListener(listener);
            }
        }

        ViewExt.onClick(binding.statusBtn, new StatusClickAction(this));

        View lines = binding.lines;
        LineClickAction lineClickAction = new LineClickAction(this);
        // Both line buttons are wrapped in ThrottleClickListener so that fast repeated taps do not
        // open several dialogs or reloads.
        lines.setOnClickListener(new ThrottleClickListener(lineClickAction, lines));

        View errorLine = binding.errorLine;
        ErrorLineClickAction errorLineClickAction = new ErrorLineClickAction(this);
        errorLine.setOnClickListener(new ThrottleClickListener(errorLineClickAction, errorLine));
    }

    /**
     * Static helper that builds the bottom line-picker dialog. The fragment's context must be a
     * MainActivity, or the cast throws ClassCastException. Each row is bound and handled with the
     * fragment, and the click listener also receives the dialog.
     */
    public static final void showLineDialog(TvPlayFragment fragment) {
        Context context = fragment.requireContext();
        MainActivity it = (MainActivity) context;
        CommonDialog dialog = CommonDialog.create(R.layout.dialog_sort, it);
        dialog.setDialogName(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        dialog.getWindow().setGravity(80);
        // Stretch the dialog to the full screen width
        dialog.width = (int) (dialog.context.getResources().getDisplayMetrics().widthPixels * 1.0);
        ViewGroup.LayoutParams layoutParams = dialog.rootView.getLayoutParams();
        layoutParams.width = dialog.width;
        layoutParams.height = dialog.height;
        dialog.rootView.setLayoutParams(layoutParams);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        if (title != null) {
            title.setText(com.evlavio.safe.orion.base.R.string.str_select_line);
        }

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        AdapterBuilder adapter = new AdapterBuilder(R.layout.item_sort_item);
        adapter.onBind(new LineItemBinder(fragment));
        adapter.onItemClick(new LineItemClickListener(fragment, dialog));
        SimpleAdapter lineAdapter = adapter.build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());

        if (recyclerView != null) {
            // The 6 dp gap is converted to pixels before it is handed to the spacing decoration.
            int space = kotlinx.serialization.json.internal.StoreHelper.dpToPx(6);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        }

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(lineAdapter);
        }

        // The rows come straight from the stream info in the global AwsConfig, in the order it
        // keeps them.
        lineAdapter.setList(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getLines());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Points the player at the address from the helper call, then drops cache, form data, history
     * and the current view and stops any load, so nothing from the previous stream remains.
     */
    public final void resetWebView() {
        binding.movieWeb.loadUrl(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        binding.movieWeb.clearCache(true);
        binding.movieWeb.clearFormData();
        binding.movieWeb.clearHistory();
        binding.movieWeb.clearView();
        binding.movieWeb.stopLoading();
    }

    /**
     * Reloads the player for the given episode of the current season using whatever line AwsConfig
     * currently marks as the play line.
     */
    public final void loadEpisode(int episode) {
        WatchHistory watchhistory = history;

        try {
            // binding and getString need an attached fragment, so a detached fragment returns
            // without changing anything.
            if (!isAdded()) {
                return;
            }

            FrameLayout loading = binding.loading;
            ViewExt.visible(loading);
            LinearLayout layoutError = binding.layoutError;
            ViewExt.gone(layoutError);
            // The old page is cleared before the new URL is loaded, so the loading frame is not
            // shown over a stale stream.
            resetWebView();
            AwsConfig config = AwsConfig.INSTANCE;
            Line playLine = config.getPlayLine();
            binding.lines.setText(getString(com.evlavio.safe.orion.base.R.string.str_line) + " " + playLine.getId());
            // The URL comes from the database id, the season number and the requested episode; it
            // is kept in tvUrl for later use.
            this.tvUrl = config.toTvUrl(watchhistory.getDbId(), watchhistory.getSeasonNumber(), episode);
            binding.movieWeb.loadUrl(tvUrl);
            binding.titleSeries.setText(watchhistory.getTitle());
            binding.seasonEpisode.setText("" + watchhistory.getSeasonNumber() + "" + episode);
        } catch (Exception e) {
            e.printStackTrace();
            ViewExt.gone(binding.loading);
            ViewExt.visible(binding.layoutError);
        }

    }

    @OnEvent
    public void onMessage(MessageEvent message) {
        // The event's contents are ignored; MessageHandler is always run on the main thread
        // because it touches views.
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, new MessageHandler(this));
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void onStateChanged(int newState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered from onCreate, and onDestroyView unregisters it, so events
        // arrive only while the view exists.
        setCanPop(true);
        MessageBus.getDefault().register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh task is scheduled only for CPC users, starting at once and repeating at the
        // native refresh interval from the settings.
        if (UserRole.INSTANCE.isCPCUser()) {
            timer.schedule(new RefreshTask(this, 1002, 3), 0L, AwsConfig.INSTANCE.getSetting().getNativeRefreshTs());
        }
        FragmentActivity activity = requireActivity();
        String placement = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        FrameLayout adBanner = binding.adBanner;
        BannerAdLoader.load(activity, placement, adBanner);
    }

    @Override
    public final void onDestroyView() {
        WatchHistory watchhistory = history;

        try {
            long start = startTime;
            // Locale.CHINA symbols with the separator forced to '.' keep the number in the same
            // form on any device locale. For example, 12345 ms gives 12.345 s, which prints as
            // "12.3".
            DecimalFormat format = new DecimalFormat("0.0");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            String duration = format.format((System.currentTimeMillis() - start) / 1000.0);
            HashMap map = new HashMap();
            String key = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
            String seriesName = watchhistory.getSeriesName();
            // Missing series or season names are sent as empty strings so the event map holds no
            // null values.
            map.put(key, seriesName == null ? "" : seriesName);
            key = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
            String seasonName = watchhistory.getSeasonName();
            map.put(key, seasonName != null ? seasonName : "");
            map.put(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), String.valueOf(watchhistory.getEpisode()));
            map.put(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), duration);
            EventReporter.reportWithParams(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), map);
            // The page is cleared before removeAllViews and destroy, because a destroyed WebView
            // cannot be used afterwards.
            resetWebView();
            binding.movieWeb.removeAllViews();
            binding.movieWeb.destroy();
            // Cancelling stops the refresh task scheduled in onResume.
            timer.cancel();
            FrameLayout adBanner = binding.adBanner;
            ViewExt.gone(adBanner);
            MessageBus.getDefault().unregister(this);
        } catch (Exception e) {
            // Failures here are only printed, so super.onDestroyView below always runs.
            e.printStackTrace();
        }

        super.onDestroyView();
    }
}
