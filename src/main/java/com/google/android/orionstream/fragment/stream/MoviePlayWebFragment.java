/*
 * Plays a movie by loading a URL built by AwsConfig from the held WatchHistory into a WebView, and
 * surrounds it with title, year and score, a review list, a rating form and a line picker.
 * initView configures the WebView, its clients and a JavaScript bridge, records the history entry,
 * then calls loadMovie. onCreate registers with MessageBus, and onDestroyView unregisters, logs
 * the time since construction and tears the WebView down. onResume schedules a repeating ad
 * refresh task on timer and loads a banner.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.ad.api.AdLoader;
import com.google.android.orionstream.adapter.AdapterBuilder;
import com.google.android.orionstream.adapter.ReviewAdapter;
import com.google.android.orionstream.adapter.SpaceItemDecoration;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.android.orionstream.http.ReviewApi;
import com.google.lib_common.ext.ViewClickListener;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding;

import dialog.BaseDialog;
import event.EventLogger;
import event.MessageEvent;
import ext.ViewExtKt;
import listener.SubmitRateClickListener;
import messagebus.MessageBus;
import messagebus.Subscriber;
import recycler.SimpleAdapter;
import storage.Prefs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * The binding is created through MoviePlayWebInflater and is only used from initView onward, so
 * every method that touches binding needs the view to exist.
 */
public class MoviePlayWebFragment extends MyBaseFragment<FragmentMoviePlayWebBinding> {
    /**
     * Kept for the fragment's lifetime and changed in place, since initView calls setType(1) on it
     * before recording it as played.
     */
    public final WatchHistory history;

    /**
     * Holds the URL that loadMovie last built; it falls back to an empty string when AwsConfig
     * returns null.
     */
    public String movieUrl = "";

    public float rating;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once when the fragment is constructed, not when its view is created, so the duration
     * logged in onDestroyView also counts time spent before initView ran.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * 选取线路
     */
    public int lineId = Prefs.getInt(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), 1);

    public MoviePlayWebFragment(WatchHistory history) {
        // The inflater passed to the base class decides how the binding is built.
        super(MoviePlayWebInflater.INSTANCE);
        this.history = history;
    }

    @Override
    public void initView(View rootView) {
        EventLogger.log(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        EventLogger.log(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        ViewExtKt.onClick(binding.back, new BackClickListener(this));
        WebSettings webSettings = binding.movieWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //Make web view support HTML5
        webSettings.setDomStorageEnabled(true);
        //Make web view support the Web SQL database
        webSettings.setDatabaseEnabled(true);

        // The page starts invisible; loadMovie shows the loading indicator in its place.
        binding.movieWeb.setVisibility(View.INVISIBLE);
        binding.movieWeb.setWebViewClient(new com.facebook.internal.TitleWebViewClient(this, 3));
        binding.movieWeb.setWebChromeClient(new com.adcolony.sdk.PageChromeClient(this, 3));
        // Pages loaded in movieWeb can call JsBridge under the name returned by OooOOO, which
        // works only because JavaScript was enabled above.
        binding.movieWeb.addJavascriptInterface(
                new JsBridge(),
                com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{})
        );
        loadMovie();

        binding.streamName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.streamName.setText(history.getTitle());
        TextView textView = binding.streamYear;
        String year = history.getYear();
        if (year == null) {
            year = "";
        }
        textView.setText(year);

        String rate = history.getRate();
        if (rate == null) rate = "";
        // Cuts the score to three characters, so "8.75" becomes "8.7", while "10" stays as it is;
        // the length check keeps substring from throwing on short strings.
        if (rate.length() > 2) {
            rate = rate.substring(0, 3);
        }
        binding.rate.setText(rate);
        history.setType(1);
        ViewExtKt.onClick(binding.statusBtn, new StatusClickListener(this));
        //加载失败
        View errorLine = binding.errorLine;
        RetryAction retryAction = new RetryAction(this);
        errorLine.setOnClickListener(new ViewClickListener(retryAction, errorLine));
        //选择线路
        View lines = binding.lines;
        SelectLineAction selectLineAction = new SelectLineAction(this);
        lines.setOnClickListener(new ViewClickListener(selectLineAction, lines));
        history.setType(1);
        // This runs after setType(1), so the recorded entry carries type 1.
        com.facebook.appevents.WatchHistoryStore.recordPlayed(history);
        //评分列表
        ArrayList list = new ArrayList<>();
        String name = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        ReviewAdapter reviewAdapter = new ReviewAdapter(list, name);
        binding.recyclerView.setAdapter(reviewAdapter);
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The empty view uses the movie title in the "not found" text, for example %s filled with
        // the title through String.format.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_list_empty, null, false);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        if (tvEmpty != null) {
            // find text resource
            String txt = getString(com.evlavio.safe.orion.base.R.string.str_review_not_found);
            String format = String.format(txt, Arrays.copyOf(new Object[]{history.getTitle()}, 1));
            tvEmpty.setText(format);
        }
        reviewAdapter.setEmptyView(view);
        // Starting with an empty list makes the empty view show until ReviewCallback delivers
        // reviews fetched by the movie's dbId, which is cast to int.
        reviewAdapter.setList(new ArrayList<>());
        ReviewApi.getReviews(false, (int) history.getDbId(), new ReviewCallback(this, reviewAdapter));//评论列表

        LinearLayout parentRate = (LinearLayout) findView(R.id.parent_rate);
        // When this flag is set, the whole rating block is hidden; otherwise the rating bar and
        // submit button get their listeners.
        if (Prefs.getBoolean(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}))) {
            if (parentRate != null) {
                ViewExtKt.gone(parentRate);
            }
        } else {
            RatingBar myRatingBar = (RatingBar) findView(R.id.my_rating_bar);
            if (myRatingBar != null) {
                myRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, 0));
            }
            TextView submitRate = (TextView) findView(R.id.submit_rate);
            if (submitRate != null) {
                submitRate.setOnClickListener(new SubmitRateClickListener(this, parentRate, 1));
            }
        }
        View lines2 = binding.lines;
        LinesClickAction linesClickAction = new LinesClickAction(this);
        // A View keeps a single click listener, so this LinesClickAction replaces the
        // SelectLineAction set on the same lines view earlier.
        lines2.setOnClickListener(new ViewClickListener(linesClickAction, lines2));
    }

    /**
     * The cast requires the hosting context to be a MainActivity, or it throws ClassCastException.
     * The dialog lists the stream lines from AwsConfig, and LineClickListener receives the dialog
     * so it can act on the chosen item.
     */
    public static final void showLineDialog(MoviePlayWebFragment moviePlayWebFragment) {
        Context requireContext = moviePlayWebFragment.requireContext();
        MainActivity activity = (MainActivity) requireContext;
        BaseDialog dialog = BaseDialog.create(R.layout.dialog_sort, activity);
        dialog.setName(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}));
        // 80 is Gravity.BOTTOM, which docks the sheet to the screen's lower edge.
        dialog.getWindow().setGravity(80);

        // Multiplying by 1.0 gives the full screen width, and the content view's layout params are
        // then matched to the dialog's width and height.
        dialog.width = (int) (dialog.context.getResources().getDisplayMetrics().widthPixels * 1.0);

        ViewGroup.LayoutParams params = dialog.contentView.getLayoutParams();
        params.width = dialog.width;
        params.height = dialog.height;
        dialog.contentView.setLayoutParams(params);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        if (title != null) title.setText(com.evlavio.safe.orion.base.R.string.str_select_line);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        // init adapter
        AdapterBuilder builder = new AdapterBuilder(R.layout.item_sort_item);
        builder.onBind(new LineItemBinder(moviePlayWebFragment));
        builder.onItemClick(new LineClickListener(moviePlayWebFragment, dialog));
        SimpleAdapter adapter = builder.build();
        // init recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(moviePlayWebFragment.getContext());
        // Each null check guards a dialog layout that lacks the recyclerView id, but setList still
        // runs on the adapter either way.
        if (recyclerView != null) recyclerView.addItemDecoration(new SpaceItemDecoration(kotlinx.serialization.json.internal.StoreHelper.dpToPx(6)));
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (recyclerView != null) recyclerView.setLayoutManager(linearLayoutManager);
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        // post to adapter
        adapter.setList(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getLines());

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 重置WebView
     */
    public final void resetWebView() {
        // The page is replaced with the URL from OooOOO before the caches, form data and history
        // are cleared and loading stops, so no state from the movie page is left behind.
        String url = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        binding.movieWeb.loadUrl(url);
        binding.movieWeb.clearCache(true);
        binding.movieWeb.clearFormData();
        binding.movieWeb.clearHistory();
        binding.movieWeb.clearView();
        binding.movieWeb.stopLoading();
    }

    @Override
    public void lazyLoad2() {

    }

    @Override
    public void onStateChanged(int newState) {

    }

    /**
     * 获取播放信息
     */
    public final void loadMovie() {
        // The loading view is shown and the error layout hidden before the new URL loads, so a
        // retry starts from a clean state.
        ViewExtKt.visible(binding.loading);
        ViewExtKt.gone(binding.layoutError);
        binding.lines.setText(getString(com.evlavio.safe.orion.base.R.string.str_line) + " " + AwsConfig.INSTANCE.getPlayLine().getId());
        movieUrl = AwsConfig.INSTANCE.toMovieUrl(history.getDbId());
        binding.movieWeb.loadUrl(movieUrl == null ? "" : movieUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanPop(true);
        // Registering here is paired with unregistering in onDestroyView; between the two,
        // onMessage receives MessageEvent posts.
        MessageBus.getInstance().register(this);
    }

    /**
     * 当与Fragment关联的视图层次被移除时，调用此方法
     */
    @Override
    public void onDestroyView() {
        // Everything up to the ad banner sits in one try block, so an exception prints its stack
        // trace and skips the remaining teardown steps, but super.onDestroyView still runs.
        try {
            long duration = System.currentTimeMillis() - startTime;
            DecimalFormat df = new DecimalFormat("0.0");
            // The decimal separator is forced to '.', so 12345 ms formats as "12.3" with the "0.0"
            // pattern.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
            symbols.setDecimalSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            String fDuration = df.format(duration / 1000.0);

            HashMap<String, String> map = new HashMap<>();
            map.put(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), history.getTitle() == null ? "" : history.getTitle());
            map.put(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), fDuration);
            EventLogger.logWithParams(com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{}), map);

            MessageBus.getInstance().unregister(this);
            // resetWebView runs before destroy, because loadUrl and the clear calls need a WebView
            // that is still alive.
            resetWebView();
            timer.cancel();
            binding.movieWeb.removeAllViews();
            binding.movieWeb.destroy();
            ViewExtKt.gone(binding.adBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();

    }

    @Subscriber
    public void onMessage(MessageEvent message) {
        // Bus events may arrive on any thread, so MessageAction is posted to the main thread,
        // where it can touch views.
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, new MessageAction(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the ad refresh with no delay and repeats it every getNativeRefreshTs
        // milliseconds; onDestroyView cancels the timer.
        timer.schedule(new AdRefreshTask(this, 1002, 1), 0L, AwsConfig.INSTANCE.getSetting().getNativeRefreshTs());
        FragmentActivity activity = requireActivity();
        String placement = com.bumptech.glide.OooO_2.OooOOO(new byte[]{}, new byte[]{});
        // A banner is requested on every resume, using the placement from OooOOO.
        AdLoader.loadBanner(activity, placement, binding.adBanner);
    }
}
