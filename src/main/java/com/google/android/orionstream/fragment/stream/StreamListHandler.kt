/*
 * Holds two-argument callbacks for several stream screens, choosing the body by mode and casting
 * the captured first and second values to what that body expects. Sort and line pickers update the
 * fragment's selection and reload it, then dismiss their dialog. Line choices are also saved to a
 * lazily created MMKV instance. List callbacks add successful results to an adapter, capped at
 * twice the grid span count. The search callback shows results, a not-found toast, or a retry
 * view. The last mode stores each coroutine context element into an array at a shared, advancing
 * index.
 */
package com.google.android.orionstream.fragment.stream

import analytics.EventLogger
import android.widget.TextView
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.R
import com.google.android.orionstream.aws.Line
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.SortItem
import com.tencent.mmkv.MMKV
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding
import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding
import base.AppHolder as LayoutConfig
import dialogs.SortDialog
import fonts.FontLoader
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import click.ClickListener as ViewClickListener
import app.adapter.FeatureAdapter as SimpleListAdapter
import storage.AppStorage as MmkvHolder
import views.ViewUtils as ViewExt

// mode selects which callback body runs; first and second hold the values captured for it
class StreamListHandler(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : Function2<Any?, Any?, Unit> {
    /**
     * A mode whose casts don't match first, second, p1 or p2 throws ClassCastException; only mode
     * 3 catches exceptions.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (mode) {
            0 -> {
                val fragment = first as FeatureListFragment
                val dialog = second as SortDialog
                val item = p2 as SortItem
                // Choosing the sort already in use only dismisses the dialog, so no reload or
                // scroll happens.
                if (fragment.sortBy != item.flag) {
                    fragment.sortBy = item.flag
                    // Going back to page 1 and clearing items makes the reload replace the list
                    // rather than append to old results.
                    fragment.currentPage = 1
                    fragment.items.clear()
                    UserRole.addUserActivity()
                    fragment.loadPage(fragment.currentPage, false, true)
                    (fragment.binding!! as FragmentFeatureListBinding).recyclerView.smoothScrollToPosition(0)
                }
                dialog.dismiss()
            }
            1 -> {
                val adapter = second as SimpleListAdapter
                val success = p1 as Boolean
                val data = p2 as List<*>
                if (success) {
                    // With spanCount 3 the limit is 6: ten results add only the first 6, four
                    // results add all 4, and a failed load adds nothing.
                    val limit = LayoutConfig.spanCount * 2
                    if (data.size > limit) {
                        adapter.addAll(data.subList(0, limit))
                    } else {
                        adapter.addAll(data)
                    }
                }
                return Unit
            }
            2 -> {
                val fragment = first as MoviePlayWebFragment
                val dialog = second as SortDialog
                val line = p2 as Line
                // The same line id skips the save and reload, so reselecting the current line only
                // closes the dialog.
                if (fragment.sessionId != line.id) {
                    fragment.sessionId = line.id
                    val key = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    val lineId = fragment.sessionId
                    // Double-checked creation: the instance is created at most once under the
                    // class lock, even if two callbacks race.
                    if (MmkvHolder.instance == null) {
                        synchronized(MmkvHolder::class.java) {
                            if (MmkvHolder.instance == null) {
                                MmkvHolder.instance = MMKV.defaultMMKV()
                            }
                        }
                    }
                    val mmkv = MmkvHolder.instance
                    if (mmkv != null) {
                        mmkv.encode(key, lineId)
                    }
                    // The reload runs after sessionId is updated, so it uses the newly chosen
                    // line.
                    fragment.loadMovieUrl()
                }
                dialog.dismiss()
            }
            3 -> {
                val fragment = first as StreamSearchFragment
                val keyword = second as String
                val success = p1 as Boolean
                val data = p2 as List<*>
                try {
                    // A fragment no longer added gets no UI updates; a null binding throws here
                    // and is printed by the catch below.
                    if (fragment.isAdded) {
                        fragment.binding!!
                        if (success) {
                            if (data.isEmpty()) {
                                // An empty successful result logs the keyword, then shows the
                                // not-found string as a toast using type 4 and the helvetica font.
                                EventLogger.logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), keyword)
                                val activity = fragment.requireActivity()
                                val message = fragment.getString(com.evlavio.safe.orion.base.R.string.str_search_not_found)
                                com.facebook.internal.ToastHelper.showToast(
                                    activity, "", message, 4,
                                    FontLoader.getFont(www.sanju.motiontoast.R.font.helvetica_regular, activity)
                                )
                            } else {
                                val popularHeader = (fragment.binding!! as FragmentStreamSearchBinding).popularHeader
                                ViewExt.hide(popularHeader)
                                // Old items are cleared first so updateResults shows only this
                                // search's results.
                                fragment.items.clear()
                                fragment.updateResults(false, data as List<ConfigItem>)
                            }
                        } else {
                            val adapter = fragment.searchAdapter
                            if (adapter != null) {
                                // On failure the retry layout becomes the adapter's empty view,
                                // and its retry text gets a FragmentClickAction mode 3 click
                                // handler if that view is found.
                                adapter.setEmptyView(R.layout.view_list_retry)
                            }
                            val retryAdapter = fragment.searchAdapter
                            if (retryAdapter != null) {
                                val emptyView = retryAdapter.emptyLayout
                                if (emptyView != null) {
                                    val retry = emptyView.findViewById<TextView>(R.id.retry)
                                    if (retry != null) {
                                        val action = FragmentClickAction(fragment, 3)
                                        retry.setOnClickListener(ViewClickListener(action, retry))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            4 -> {
                val adapter = second as SimpleListAdapter
                val success = p1 as Boolean
                val data = p2 as List<*>
                if (success) {
                    val limit = LayoutConfig.spanCount * 2
                    if (data.size > limit) {
                        adapter.addAll(data.subList(0, limit))
                    } else {
                        adapter.addAll(data)
                    }
                }
                return Unit
            }
            5 -> {
                val fragment = first as TvPlayFragment
                val dialog = second as SortDialog
                val line = p2 as Line
                // Same pattern as mode 2, but for TvPlayFragment: loadAttempt holds the line id,
                // and the reload plays watchHistory.episode again on the new line.
                if (fragment.loadAttempt != line.id) {
                    fragment.loadAttempt = line.id
                    val key = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    val lineId = fragment.loadAttempt
                    if (MmkvHolder.instance == null) {
                        synchronized(MmkvHolder::class.java) {
                            if (MmkvHolder.instance == null) {
                                MmkvHolder.instance = MMKV.defaultMMKV()
                            }
                        }
                    }
                    val mmkv = MmkvHolder.instance
                    if (mmkv != null) {
                        mmkv.encode(key, lineId)
                    }
                    fragment.loadEpisode(fragment.watchHistory.episode)
                }
                dialog.dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val contexts = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // The element is written at the current index before the increment, so an index of
                // 2 fills slot 2 and leaves 3 for the next call; an index past the array end
                // throws.
                contexts[index.element++] = element
            }
        }
        return Unit
    }
}
