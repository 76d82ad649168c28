/*
 * Shows a grid of titled stream sections under an invite header, adding up to three sections at a
 * time from a pending list as the user scrolls. setupView builds the adapter, the header and the
 * pending list, then loads the first batch from content stored through ListHelper. Sections with
 * nothing stored get empty placeholder cells. An EventBus SectionUpdateEvent of the matching mode
 * later overwrites those cells in place. sectionMode picks which configured sections apply and the
 * item height ratio given to the adapter.
 */
package com.google.android.orionstream.fragment.stream

import adloader.AdLoader2 as NativeAdHelper
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.interstitial.ActionHandler
import app.listener.ItemClickCallback
import click.ClickListener as DebounceClickListener
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.R
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.fragment.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R as StreamR
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding
import base.AppHolder as LayoutConfig
import app.analytics2.SectionEntry as SectionUpdateEvent
import views.hide
import views.show
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.UiHelper
import loadmore.LoadMoreFooter as StreamLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter.GridSpacingDecoration as GridSpacingItemDecoration
import app.adapter.SectionAdapter2 as StreamSectionAdapter

/**
 * sectionMode selects value 2 for section type, stored-content mode and item height ratio when
 * true, and value 1 for all three when false.
 */
open class StreamSectionFragment(
    val sectionMode: Boolean = false
) : BaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    // Large and extra-large screens show four columns, others three
    @JvmField val columnCount =
        if ((LayoutConfig.appContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) 4 else 3
    /**
     * Created in setupRecyclerView and used with !! by updateInviteViews and onMessage, so those
     * must run only after it exists.
     */
    @JvmField var sectionAdapter: StreamSectionAdapter? = null
    /**
     * Batch size: each loadSectionData call builds rows for at most this many pending sections.
     */
    val maxSections = 3

    companion object {
        /**
         * Configured sections of this type are listed in both modes.
         */
        const val SECTION_TYPE_NONE = 0
    }

    /**
     * Pending sections as (id, title) pairs, consumed from the front by loadSectionData until none
     * remain.
     */
    val sectionList = arrayListOf<Pair<Int, String>>()

    final override fun onViewCreated(view: View) {
    }


    final override fun initData() {
    }

    final override fun initListener() {
    }

    final override fun setupView() {
        // Registration is paired with the unregister in onDestroyView, so events arrive only while
        // a view exists.
        EventBus.getDefault().register(this)
        try {
            // Cleared first so that a recreated view does not append the built-in sections a
            // second time.
            sectionList.clear()
            setupRecyclerView()
            // Must follow setupRecyclerView, which creates the adapter and adds the header view
            // this method reads.
            updateInviteViews()
            ListHelper.setUpBackTop(
                requireContext(),
                binding!!.recyclerView,
                binding!!.backTop
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupRecyclerView() {
        // Screen width minus 10dp of edge padding and two 3dp gaps per inner column boundary,
        // split evenly. Example with 3 columns, a 1080px screen, 30px for 10dp and 9px for 3dp:
        // (1080 - 30 - 9*2*2) / 3 = 338px.
        val itemWidth = (MainThreadTasks.screenWidth(LayoutConfig.appContext()) -
                UiHelper.dpToPx(10) -
                UiHelper.dpToPx(3) * 2 * (columnCount - 1)) / columnCount
        val itemHeightRatio = if (sectionMode) 2 else 1
        sectionAdapter = StreamSectionAdapter(
            R.layout.section_header,
            itemWidth,
            itemHeightRatio,
            OooOOO_2.OooO0Oo(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingItemDecoration(
                    UiHelper.dpToPx(3),
                    columnCount
                )
            )
            layoutManager = MyGridLayoutManager(columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Titles, footers and the header row take the full width
                    override fun getSpanSize(position: Int): Int {
                        // The header count is subtracted so grid positions line up with data
                        // indices. Row 0, the invite header, has no data item and therefore spans
                        // every column.
                        val item = sectionAdapter?.getItemOrNull(position - (sectionAdapter?.headerLayoutCount ?: 0)) as StreamSection?
                        return if (item == null || item.isHeader || item.isFooter) columnCount else 1
                    }
                }
            }.also {
                adapter = sectionAdapter
            }
        }

        sectionAdapter?.let {
            it.addHeaderView(layoutInflater.inflate(StreamR.layout.view_header_invite, null))
        }

        sectionAdapter?.setOnItemChildClickListener(ItemClickCallback(this))
        sectionAdapter?.setOnItemClickListener { _, _, _ ->
        }

        // Three built-in sections always come first, followed by configured sections from
        // AwsConfig whose type matches the mode or is SECTION_TYPE_NONE.
        sectionList.add(Pair(3, getString(BaseR.string.str_trending)))
        sectionList.add(Pair(1, getString(BaseR.string.str_top_rated)))
        sectionList.add(Pair(2, getString(BaseR.string.str_now_playing)))

        val type = if (sectionMode) 2 else 1
        AwsConfig.awsModel.streamInfo.section.forEach { section ->
            if (section.type == type || section.type == SECTION_TYPE_NONE) {
                sectionList.add(Pair(section.id, section.name))
            }
        }

        val mode = if (sectionMode) 2 else 1

        sectionAdapter?.loadMoreModule?.loadMoreView = StreamLoadMoreView(1)
        sectionAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadSectionData(mode, true)
        }
        sectionAdapter?.loadMoreModule?.isAutoLoadMore = true
        sectionAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // The first batch replaces the adapter contents. Later batches from the load-more listener
        // are appended.
        loadSectionData(mode, false)
    }

    fun updateInviteViews() {
        with(sectionAdapter!!) {
            if (!hasHeaderLayout()) return
            val copyLinkParent = headerLayout?.findViewById<LinearLayout>(StreamR.id.copy_link_parent)
            val disclaimer = headerLayout?.findViewById<TextView>(StreamR.id.disclaimer)
            val iconInvite = headerLayout?.findViewById<ImageView>(StreamR.id.icon_invite)
            val copyLinkText = headerLayout?.findViewById<TextView>(StreamR.id.copy_link)
            val referFriendText = headerLayout?.findViewById<TextView>(StreamR.id.refer_friend)

            copyLinkParent?.show()

            // CPC users get the invite icon, the copy-link action and the refer text. Every other
            // user sees only the disclaimer.
            if (UserRole.isCPCUser()) {
                disclaimer?.hide()
                iconInvite?.show()
                copyLinkText?.show()
                referFriendText?.show()

                copyLinkText?.let {
                    // The copy-link click is routed through DebounceClickListener to an
                    // ActionHandler built with this fragment and action 3.
                    it.setOnClickListener(DebounceClickListener(ActionHandler(this@StreamSectionFragment, 3), it))
                }
            } else {
                disclaimer?.show()
                iconInvite?.hide()
                copyLinkText?.hide()
                referFriendText?.hide()
            }

            headerLayout?.findViewById<StreamNativeAdView>(StreamR.id.ad_frame_header)?.apply {
                NativeAdHelper.loadAd(1003, this, OooOOO_2.OooO0Oo(
                    byteArrayOf(),
                    byteArrayOf()
                ))
            }
        }
    }

    // Builds the rows for the next batch of at most maxSections pending sections
    fun loadSectionData(mode: Int, loadMore: Boolean) {
        val sectionList = arrayListOf<StreamSection>()

        // Takes the first maxSections entries. Example: with five pending entries, the first call
        // uses three and the next call uses the remaining two.
        val subList = if (this.sectionList.size > maxSections) this.sectionList.slice(0 until maxSections) else this.sectionList
        subList.forEach {
            sectionList.add(StreamSection(isHeader = true, sectionId = it.first, headerName = it.second, itemBean = null))

            // The stored JSON is parsed as a MovieResponse. A missing entry or a parse failure
            // gives null, so that section falls back to placeholder cells.
            val list = try {
                ListHelper.storedSection(mode, it.first)?.sectionJson?.let {
                    HttpResponse(true, it, "")
                }?.content?.let {
                    Gson().fromJson<MovieResponse>(it, object : TypeToken<MovieResponse>() {}.type)
                }?.results
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val columns = columnCount
            if (list != null) {
                val shown = arrayListOf<FeatureTypeItemBean>()
                // Shows at most two full rows. Example with 3 columns and 10 results: only the
                // first 6 results become cells.
                if (list.size > columns * 2) {
                    shown.addAll(list.subList(0, columns * 2))
                } else {
                    shown.addAll(list)
                }
                shown.forEach {
                    sectionList.add(StreamSection(itemBean = it))
                }
            } else {
                // Placeholder cells until the section content arrives
                repeat(2 * columns) {
                    sectionList.add(StreamSection(itemBean = null))
                }
            }
            // Each section becomes header, cells, footer. Example with 3 columns and a full
            // section: 1 + 6 + 1 = 8 rows.
            sectionList.add(StreamSection(footer = true, itemBean = null))
        }
        // toSet takes a snapshot first, because subList is the same list object as
        // this.sectionList when three or fewer entries remain.
        this.sectionList.removeAll(subList.toSet())

        if (loadMore) {
            sectionAdapter?.addData(sectionList)
        } else {
            sectionAdapter?.setList(sectionList)
        }

        // Compares the rows built in this call with maxSections. Once every pending section is
        // consumed, a call builds zero rows and ends load-more.
        if (sectionList.size < maxSections) {
            sectionAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            sectionAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment registers with EventBus itself in setupView and unregisters in
        // onDestroyView.
        useEventBus = false
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // Replaces the placeholder cells of a section once its content has been loaded
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(event: SectionUpdateEvent) {
        // Events are ignored while the fragment is detached or hidden.
        if (!isAdded || !isVisible) return
        val type = if (sectionMode) 2 else 1
        // Events are also ignored when the section type does not match this fragment's mode.
        if (event.section.type != type) return
        val sectionId = event.section.id
        sectionAdapter?.data!!.forEach {
            if ((it as StreamSection).sectionId == sectionId) {
                val position = sectionAdapter?.getItemPosition(it) ?: 0
                // The cells directly after the header are rewritten. Example with 3 columns and
                // the header at position 10: positions 11 to 16 take event.list[0] to
                // event.list[5]. event.list must therefore hold at least columnCount*2 items.
                for (i in (position + 1)..position + columnCount * 2) {
                    val item = event.list[i - position - 1] as FeatureTypeItemBean
                    sectionAdapter?.setData(i, StreamSection(itemBean = item))
                }
            }
        }
    }
}
