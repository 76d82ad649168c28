/*
 * Plays one TV episode in a WebView and lists reviews for its series beneath the player.
 * onViewCreated sets up the WebView, its clients and a JavaScript bridge, then calls loadEpisode,
 * which builds the episode URL and loads it, or shows the error layout if anything throws. The
 * back button, status button and the two line views share TvPlayHandler, told apart by an integer
 * code. onCreate registers with the message bus so onMessage receives events, and onDestroyView
 * logs the viewing time, tears down the WebView and unregisters. onResume starts a periodic
 * refresh task for CPC users and loads a banner ad.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.MovieRequests
import com.evlavio.safe.orion.base.R.string
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding
import app.adapter.ClickActionCallback
import app.adapter.ReviewAdapter
import app.adapter.GridSpacingDecoration as SpaceItemDecoration
import app.adapter.ViewModelDelegateHolder
import app.analytics2.AdRevenueTracker
import app.analytics2.EventParams
import ads.BannerAdLoader
import base.AppHolder
import storage.AppStorage
import analytics.EventLogger as AppServices
import click.ClickListener
import views.click
import views.hide
import views.show
import bus.MessageBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import dialogs.SortDialog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The watch history is fixed for the fragment's life, while loadEpisode can be handed a different
 * episode number.
 */
class TvPlayFragment( val watchHistory:WatchHistory) : BindingFragment<FragmentTvPlayBinding>(TvPlayBindingInflater) {


    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Captured when the instance is constructed, not when the view is created, so the stay time
     * logged in onDestroyView includes any time before the view appeared.
     */
    val startTime = System.currentTimeMillis()

    /**
     * Holds the URL last built by loadEpisode and stays empty until the first load.
     */
    var playUrl = ""
    @JvmField
    var loadAttempt = AppStorage.getConfig(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), 1)

    override fun onViewCreated(view: View) {

        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))


        AppServices.from(AppHolder.getInstance()).trackScreen(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))

        // Handler codes used in this class: 0 back, 1 status button, 2 lines, 3 errorLine.
        binding!!.back.click(TvPlayHandler(this, 0))
        with(binding!!.movieWeb.settings) {
            javaScriptEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
        }
        // The WebView starts invisible; both clients below are given this fragment, with the same
        // code 3.
        binding!!.movieWeb.visibility = View.INVISIBLE
        binding!!.movieWeb .also {
            it.webViewClient = com.facebook.internal.PageWebViewClient(this, 3)
            it.webChromeClient = com.adcolony.sdk.PageChromeClient(this, 3)
            it.addJavascriptInterface(WebCallbackBridge(), OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        }

        binding!!.streamYear.text = watchHistory.year ?: ""


        // Called only after the WebView is configured, because loadEpisode loads its URL straight
        // into it.
        loadEpisode(watchHistory.episode)
        com.facebook.appevents.WatchHistoryStore.recordPlayed(watchHistory)

        val data = mutableListOf<Any>()
        var adapter = ReviewAdapter(data, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)

        // The header acts as the empty-state view, with the title inserted into the not-found
        // text.
        var emptyView = LayoutInflater.from(context).inflate(R.layout.view_mine_list_empty,null,false)
        emptyView.findViewById<TextView>(R.id.tv_empty)?.text = String.format(getString(string.str_review_not_found), watchHistory.title)
        adapter.addHeaderView(emptyView)
        // Starting with an empty list leaves only the header visible until the reviews callback,
        // which is handed the adapter, fills it.
        adapter.setNewData(mutableListOf<Any>())

        MovieRequests.getReviews(true, watchHistory.seriesId, ClickActionCallback(10, this, adapter))

        // The safe calls mean nothing happens if the rate panel is not in the layout.
        this.view?.findViewById<LinearLayout>(R.id.parent_rate)?.hide()

        binding!!.statusBtn.click(TvPlayHandler(this, 1))

        val lines = binding!!.lines
        lines.setOnClickListener(ClickListener(TvPlayHandler(this, 2), lines))
        val errorLine = binding!!.errorLine
        errorLine.setOnClickListener(ClickListener(TvPlayHandler(this, 3), errorLine))

    }


    override fun initData() {}


    fun onPageSelected(position: Int) {}

    fun loadEpisode(episode: Int) {

        val playEpisode = watchHistory
        try {
            // Returns early when the fragment is not attached, since getString below needs a host.
            if (!isAdded) {
                return
            }
            binding!!


            binding!!.loading.show()

            binding!!.layoutError.hide()

            // Clearing before the new URL loads keeps the previous episode's page and history from
            // lingering.
            clearWebView()

            val failLine = AwsConfig.playLine
            // Shows the line text, a space, then the id of the current play line.
            binding!!.lines.text = getString(string.str_line) + " " + failLine.id

            playUrl = AwsConfig.toTvUrl(
                    run { playEpisode.dbId },
                    run { playEpisode.seasonNumber },
                    run { episode })

            binding!!.movieWeb .loadUrl(playUrl)
            binding!!.titleSeries.text = playEpisode.title
            // The numbers are joined with no separator, so season 2, episode 5 displays as "25".
            binding!!.seasonEpisode.text = "" + playEpisode.seasonNumber + "" + episode


        } catch (e: Exception) {
            e.printStackTrace()
            // Safe calls are used here because binding may be null, which is one of the ways this
            // block can be reached.
            binding?.loading?.hide()
            binding?.layoutError?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bus registration happens here once per fragment instance, while unregistering happens in
        // onDestroyView.
        setBackPressEnabled(true)
        MessageBus.getDefault().register(this)


    }

    /**
     * Used both before each episode load and during teardown; it loads a URL first, then clears
     * cache, form data and history and stops loading.
     */
    fun clearWebView(){
        binding!!.movieWeb.loadUrl(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        binding!!.movieWeb.clearCache(true)
        binding!!.movieWeb.clearFormData()
        binding!!.movieWeb.clearHistory()
        binding!!.movieWeb.clearView()
        binding!!.movieWeb.stopLoading()
    }



    /**
     * Opens a bottom dialog that lists the available play lines; the cast throws if the fragment
     * is not hosted by MainActivity.
     */
    fun showLineDialog() {

        val dialog = SortDialog.create(
                R.layout.dialog_sort,
                requireContext() as MainActivity
        )
        dialog.setSortText(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // A factor of 1.0 makes the dialog span the full screen width.
        dialog.dialogWidth = (dialog.hostContext.resources.displayMetrics.widthPixels * 1.0).toInt()
        val params = dialog.contentView.layoutParams
        params.width = dialog.dialogWidth
        params.height = dialog.dialogHeight
        dialog.contentView.layoutParams = params
        dialog.findViewById<TextView>(R.id.title)?.setText(string.str_select_line)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val config = ViewModelDelegateHolder(R.layout.item_sort_item)

        // Selection goes to ItemBindFunction code 3, and dismissal goes to StreamListHandler code
        // 5, which is also handed the dialog.
        config.setOnItemSelected(ItemBindFunction(this, 3))
        config.setOnItemDismissed(StreamListHandler(5, this, dialog))

        val adapter = config.config
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.apply {
            addItemDecoration(SpaceItemDecoration(kotlin.jvm.internal.UiHelper.dpToPx(6)))
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        val list = AwsConfig.awsModel.streamInfo.lines
        adapter.setNewData(list.toMutableList<Any>())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

    }




    override fun onDestroyView() {

        try {

            // Elapsed seconds; for example, 83456 ms gives 83.456, which is formatted as "83.5".
            val stay = (System.currentTimeMillis() - startTime) / 1000.0
            val streamStay = DecimalFormat("0.0").apply {
                // Forcing '.' as the separator keeps the logged value the same whatever the device
                // locale.
                this.decimalFormatSymbols = DecimalFormatSymbols(Locale.CHINA).apply {
                    decimalSeparator = '.'
                }
            }.format(stay)

            with(HashMap<String, String>()) {
                // Null series or season names are logged as empty strings.
                put(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), watchHistory.seriesName ?: "")
                put(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), watchHistory.seasonName ?: "")
                put(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), watchHistory.episode.toString())
                put(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), streamStay)

                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), this)
            }
            // Runs after logging; because the whole block is in one try, a failure at any step
            // skips the remaining cleanup, but super.onDestroyView below still runs.
            clearWebView()
            binding!!.movieWeb.removeAllViews()
            binding!!.movieWeb.destroy()
            timer.cancel()
            binding!!.adBanner.hide()
            MessageBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        super.onDestroyView()

    }

    @OnEvent
    fun onMessage(ev: EventParams) {
        // Hands the work to the main thread, since bus events may be delivered on other threads.
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, ActivityLaunchAction(this, 0))
    }

    override fun onResume() {
        super.onResume()

        // Only CPC users get the refresh task, which starts with no delay and repeats every
        // nativeRefreshTs milliseconds.
        if (UserRole.isCPCUser()) {
            var setting = AwsConfig.setting
            timer.schedule(PlayerAdRefreshTask(this, 1002, 3), 0, setting.nativeRefreshTs)
        }

        val activity = requireActivity()
        // A banner load is requested into adBanner on every resume.
        BannerAdLoader.loadBanner(activity, OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), binding!!.adBanner)

    }




}
