/*
 * Plays a movie for one watch-history entry in a WebView, with a header showing title, year and
 * rating, a reviews list, a playback-line picker, a banner ad and analytics events. onCreate
 * registers the fragment on the message bus. onViewCreated sets up the WebView, loads the URL
 * through loadMovieUrl, records the entry as played and requests reviews. showLineDialog lists the
 * lines from AwsConfig. onResume starts the ad-refresh timer and the banner, and onDestroyView
 * logs the watch time, unregisters, clears and destroys the WebView, and cancels the timer.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickActionCallback
import app.adapter.ReviewAdapter
import app.adapter.GridSpacingDecoration as SpaceItemDecoration
import app.adapter.ViewModelDelegateHolder
import analytics.EventLogger as AnalyticsToolkit
import app.analytics2.EventParams
import ads.BannerAdLoader
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.MovieRequests
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding
import base.AppHolder
import dialogs.SortDialog
import bus.MessageBus as EventBus
import org.greenrobot.eventbus.Subscribe
import click.ClickListener
import analytics.EventLogger as AppServicesHolder
import storage.AppStorage
import views.ViewUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

/**
 * The history entry from the constructor supplies the title, year, rate and dbId shown and
 * requested here.
 */
class MoviePlayWebFragment(val history: WatchHistory) : BindingFragment<FragmentMoviePlayWebBinding?>(MoviePlayWebBindingInflater) {
    /**
     * Holds the last URL built by loadMovieUrl; it stays empty until then and is null if
     * AwsConfig.toMovieUrl returns null.
     */
    @JvmField var movieUrl: String? = ""
    /**
     * Set when the fragment object is constructed, so the watch time logged in onDestroyView
     * counts from construction rather than from view creation.
     */
    val startTime: Long = System.currentTimeMillis()
    /**
     * Read from AppStorage under a key produced by OooOOO_2.OooO0Oo, with 1 when nothing is
     * stored.
     */
    @JvmField
    var sessionId: Int = AppStorage.getInt(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(true)
        // Pairs with the unregister in onDestroyView; onMessage receives EventParams posts only
        // between the two.
        EventBus.graph().register(this)
    }

    override fun onViewCreated(rootView: View) {
        AnalyticsToolkit.trackAsync(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        AppServicesHolder.get(AppHolder.get()).logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))

        AnalyticsToolkit.trackAsync(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        // Each MoviePlayWebHandler in this method gets this fragment and a distinct number, 0 to
        // 4, and is attached to a different view.
        ViewUtils.spreadClicks(binding!!.back, MoviePlayWebHandler(this, 0))
        //===========加载web=============================
        val webSettings = binding!!.movieWeb.settings
        webSettings.javaScriptEnabled = true
        // 设置WebView的渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 支持通过Js打开新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //设置网页缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // The WebView is hidden at this point; the view and chrome clients set next are both given
        // this fragment and the number 2.
        binding!!.movieWeb.visibility = View.INVISIBLE
        binding!!.movieWeb.webViewClient = com.facebook.internal.PageWebViewClient(this, 2)
        binding!!.movieWeb.webChromeClient = com.adcolony.sdk.PageChromeClient(this, 2)
        //---------android与js交互---------------------
        binding!!.movieWeb.addJavascriptInterface(WebCallbackBridge(), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        // Runs only after settings, clients and the bridge are in place, so the first load already
        // uses them.
        loadMovieUrl()
        //===========加载web end=============================
        binding!!.streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding!!.streamName.text = history.title
        binding!!.streamYear.text = history.year ?: ""
        var rate = history.rate ?: ""
        // Keeps at most three characters: "7.85" becomes "7.8", while "10" (length 2) and "8" stay
        // as they are.
        if (rate.length > 2) rate = rate.substring(0, 3)
        binding!!.rate.text = rate
        //历史记录
        history.type = 1
        ViewUtils.spreadClicks(
            binding!!.statusBtn,
            MoviePlayWebHandler(this, 1)
        )
        binding!!.errorLine
            .setOnClickListener(ClickListener(MoviePlayWebHandler(this, 2), binding!!.errorLine))
        binding!!.lines
            .setOnClickListener(ClickListener(MoviePlayWebHandler(this, 3), binding!!.lines))
        history.type = 1
        // history.type is 1 by this point, so the entry is stored with that type.
        com.facebook.appevents.WatchHistoryStore.recordPlayed(history)
        run {
            //反馈
            val adapter = ReviewAdapter(ArrayList(), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            binding!!.recyclerView.adapter = adapter
            binding!!.recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            val headView = LayoutInflater.from(this.context).inflate(R.layout.view_mine_list_empty, null, false)
            val tvEmpty = headView.findViewById<TextView>(R.id.tv_empty)
            tvEmpty?.text = String.format(
                getString(BaseR.string.str_review_not_found),
                history.title
            )
            adapter.addHeaderView(headView)
            adapter.setNewData(ArrayList())
            val handler = ClickActionCallback(7, this, adapter)
            // dbId is narrowed with toInt(), so an id outside Int range wraps.
            MovieRequests.getReviews(false, history.dbId.toInt(), handler)
        }
        // Looked up through the fragment's root view; when the view is missing nothing is hidden.
        val parentRate = view?.findViewById<LinearLayout>(R.id.parent_rate)
        parentRate?.let {
            ViewUtils.gone(it)
        }
        binding!!.lines.setOnClickListener(ClickListener(MoviePlayWebHandler(this, 4), binding!!.lines))
    }

    override fun initData() {}

    fun onTrimMemory(level: Int) {}

    /**
     * Shows the loading view and hides the error layout before each load, so calling it again
     * restarts the load; AwsConfig.playLine must be non-null or the !! throws, and its id is
     * appended to the line label.
     */
    fun loadMovieUrl() {
        ViewUtils.visible(binding!!.loading)
        ViewUtils.gone(binding!!.layoutError)
        val line = AwsConfig.playLine
        binding!!.lines.text = getString(BaseR.string.str_line) + " " + line!!.id
        val url = AwsConfig.toMovieUrl(
            history.dbId
        )
        movieUrl = url
        // A null URL loads an empty string.
        binding!!.movieWeb.loadUrl(url ?: "")
    }

    /**
     * Loads a URL from OooOOO_2.OooO0Oo, then clears the cache including disk files, form data,
     * history and view, and stops loading; onDestroyView calls it before destroying the WebView.
     */
    fun clearWebView() {
        binding!!.movieWeb.loadUrl(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        binding!!.movieWeb.clearCache(true)
        binding!!.movieWeb.clearFormData()
        binding!!.movieWeb.clearHistory()
        binding!!.movieWeb.clearView()
        binding!!.movieWeb.stopLoading()
    }

    fun showLineDialog() {
        // The fragment's context must be a MainActivity, otherwise the cast throws
        // ClassCastException.
        val activity = this.requireContext() as MainActivity
        val dlg = SortDialog.create(R.layout.dialog_sort, activity)
        dlg.setSortText(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        dlg.window?.setGravity(Gravity.BOTTOM)
        // full screen width at the bottom of the screen
        dlg.dialogWidth = (dlg.hostContext.resources.displayMetrics.widthPixels * 1.0).toInt()
        val layoutParams = dlg.contentView.layoutParams
        layoutParams.width = dlg.dialogWidth
        layoutParams.height = dlg.dialogHeight
        dlg.contentView.layoutParams = layoutParams
        dlg.findViewById<TextView>(R.id.title)?.setText(BaseR.string.str_select_line)
        val recyclerView = dlg.findViewById<RecyclerView>(R.id.recyclerView)
        val holder = ViewModelDelegateHolder(R.layout.item_sort_item)
        // Selections go to ItemBindFunction built with this fragment and 1; StreamListHandler is
        // also given the dialog.
        holder.setOnItemSelected(ItemBindFunction(this, 1))
        holder.setOnItemDismissed(StreamListHandler(2, this, dlg))
        val adapter = holder.config
        val layoutManager = LinearLayoutManager(this.context)
        // The 6 dp spacing is added only when the dialog layout has a recyclerView; the layout
        // manager and adapter are set through safe calls either way.
        if (recyclerView != null) {
            val decoration = SpaceItemDecoration(
                kotlin.jvm.internal.UiHelper.dpToPx(6)
            )
            recyclerView.addItemDecoration(decoration)
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        val lines =
            AwsConfig.awsModel.streamInfo.lines
        // Every line in AwsConfig.awsModel.streamInfo.lines becomes one list item.
        adapter.setNewData(lines.toMutableList<Any>())
        dlg.setCanceledOnTouchOutside(true)
        dlg.setCancelable(true)
        dlg.show()
    }

    override fun onResume() {
        super.onResume()
        // Starts PlayerAdRefreshTask at once and repeats it every nativeRefreshTs milliseconds
        // from the settings; onDestroyView cancels the timer.
        timer.schedule(
            PlayerAdRefreshTask(this, 1002, 1),
            0,
            AwsConfig.setting.nativeRefreshTs.toLong()
        )
        BannerAdLoader.loadBanner(
            requireActivity(),
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
            binding!!.adBanner
        )
    }

    override fun onDestroyView() {
        // All teardown steps share one try, so an exception stops the remaining steps, but
        // super.onDestroyView below still runs.
        try {
            //Consume,s time
            val consumeUnit = DecimalFormat("0.0")
            consumeUnit.decimalFormatSymbols =
                DecimalFormatSymbols(Locale.CHINA).apply { this.decimalSeparator = '.' }
            val consume = consumeUnit.format((System.currentTimeMillis() - startTime) / 1000.0)
            val param = HashMap<String, String>()
            // A missing title is sent as an empty string so the map holds no nulls.
            param[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = history.title ?: ""
            param[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = consume
            AnalyticsToolkit.logEventWithParams(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), param)
            EventBus.graph().unregister(this)
            clearWebView()
            timer.cancel()
            binding!!.movieWeb.removeAllViews()
            binding!!.movieWeb.destroy()
            ViewUtils.gone(binding!!.adBanner)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroyView()
    }

    @Subscribe
    fun onMessage(event: EventParams) {
        // The event's content is not read; each EventParams post runs ActivityLaunchAction for
        // this fragment through MainThreadTasks.runOnMain.
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, ActivityLaunchAction(this, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
