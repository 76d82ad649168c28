/*
 * Routes one click callback to one of five behaviours chosen by flag, casting first, second and
 * third to that case's types. The behaviours are: removing a history or watchlist entry and
 * updating its adapter, forwarding an image click with the entry's position, stepping through an
 * intro gallery, saving a chosen language code to MMKV, or opening a filter popup. A flag paired
 * with the wrong arguments fails on a cast or a non-null assertion.
 */
package app.adapter

import analytics.EventLogger
import android.widget.ImageView
import android.widget.TextView
import callback.Callback
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.AfterInterstitialAction
import com.google.android.orionstream.fragment.IntroFragment
import com.google.android.orionstream.fragment.LanguageFragment
import com.google.android.orionstream.fragment.stream.FeatureListFragment
import com.google.android.orionstream.fragment.stream.FilterPopupInitializer
import com.tencent.mmkv.MMKV
import com.evlavio.safe.orion.stream.databinding.FragmentIntroBinding
import config.Settings
import kotlin.jvm.internal.MainThreadTasks
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.StoreHelper
import kotlin.Unit
import storage.AppStorage

/**
 * Click callback shared by several screens; [flag] selects the screen and
 * thereby the meaning of [first], [second] and [third].
 */
class ClickHandler(
    val flag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Callback {

    /**
     * Puts the arguments into flag 1's slot order: adapter as first, watchHistory as second and
     * the image view as third, which differs from this constructor's parameter order.
     */
    constructor(adapter: WatchHistoryAdapter?, iv: ImageView?, watchHistory: WatchHistory?) : this(1, adapter, watchHistory, iv)

    override fun invoke(value: Any?): Unit {
        when (flag) {
            0 -> {
                // Despite the variable name this is the adapter; the store call runs before the
                // in-memory removal, and which store call runs depends on showHeader and, for
                // history, on whether type is 1.
                val fragment = first as WatchHistoryAdapter?
                val data0 = second as WatchHistory?
                if (fragment!!.showHeader) { // the history list's adapter (WatchHistoryFragment); the watchlist's has none
                    if (data0!!.type == 1) {
                        com.facebook.appevents.WatchHistoryStore.deleteTitle(data0.dbId, 101, data0.type)
                    } else {
                        com.facebook.appevents.WatchHistoryStore.deleteSeason(data0.dbId, data0.seasonNumber, 101)
                    }
                } else {
                    com.facebook.appevents.WatchHistoryStore.removeFromWatchlist(data0)
                }
                val items = fragment.items
                // Lookup is by equality, so an entry that is no longer in the list leaves both the
                // list and the adapter untouched.
                val itemPos = (items as List<Any?>).indexOf(data0)
                if (itemPos != -1 && itemPos < items.size) {
                    items.removeAt(itemPos)
                    // Shifts by one when a header occupies adapter position 0: removing list index
                    // 2 with a header notifies position 3.
                    val position = (if (fragment.hasHeader()) 1 else 0) + itemPos
                    fragment.notifyItemRemoved(position)
                    if (fragment.items.size == 0) {
                        fragment.notifyDataSetChanged()
                    }
                    // items.size is read after the removal, so with position 3 and 5 items left
                    // the range covers 2 rows.
                    fragment.notifyItemRangeChanged(position, items.size - position)
                }
            }
            1 -> {
                val adapter = first as WatchHistoryAdapter?
                val mIv = third as ImageView?
                val watchHistory: WatchHistory? = second as WatchHistory?
                mIv!!
                // Stays -1 when the entry is null, the list is empty or the entry is not found,
                // and that -1 is still passed to onItemImageClick.
                var itemPosition = -1
                if (watchHistory != null) {
                    val items = adapter!!.items
                    if (items.isNotEmpty()) {
                        itemPosition = items.indexOf(watchHistory)
                    }
                }
                adapter!!.onItemImageClick(itemPosition, mIv)
            }
            2 -> {
                val index = first as Ref.IntRef?
                val pics = second as java.util.ArrayList<Int>?
                val fragment = third as IntroFragment?

                if (index!!.element >= pics!!.size - 1) {
                    EventLogger.track(
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    )
                    if (!Settings.instance.isEnabled("")) {
                        fragment!!.finishIntro()
                    } else {
                        EventLogger.track(
                            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                        )
                        // The interstitial is followed by AfterInterstitialAction for this
                        // fragment, and the next button is then made unclickable so further taps
                        // do not run this branch again.
                        StoreHelper.showInterstitialThen(
                            fragment!!.activity,
                            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                            AfterInterstitialAction(fragment, 0)
                        )
                        (fragment.binding!! as FragmentIntroBinding).next.isClickable = false
                    }
                } else {
                    // index is a shared IntRef, so the increment carries over between clicks.
                    index.element++
                    val binding = fragment!!.binding!! as FragmentIntroBinding
                    binding.gallery.setCurrentItem(index.element)
                }
            }
            3 -> {
                val tempCode = first as String?
                val mCode = second as Ref.ObjectRef<String?>?
                val fragment = third as LanguageFragment?
                if (tempCode != mCode!!.element) {
                    mCode.element = tempCode
                    val key = com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    val element = mCode.element
                    // Double-checked lazy creation of the shared MMKV instance under the
                    // AppStorage class lock, so concurrent callers create it only once.
                    if (AppStorage.mmkv == null) {
                        synchronized(AppStorage::class.java) {
                            if (AppStorage.mmkv == null) {
                                AppStorage.mmkv = MMKV.defaultMMKV()
                            }
                        }
                    }
                    val mmkv = AppStorage.mmkv
                    mmkv?.encode(key, element)
                    // The value is saved even when the adapter is null; only the refresh is
                    // skipped.
                    val adapter = fragment!!.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = first as FeatureListFragment?
                val allFilter = second as List<*>?
                val filterTv = third as TextView?
                val filters = value as List<*>
                // Detached fragments are ignored, but binding!! still throws if the fragment is
                // added while its binding is null.
                if (fragment!!.isAdded) {
                    fragment.binding!!
                    MainThreadTasks.runOnMain(fragment, FilterPopupInitializer(filterTv, fragment, filters, allFilter))
                }
            }
        }
        return Unit
    }

}
