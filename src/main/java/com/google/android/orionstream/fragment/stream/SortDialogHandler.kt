/*
 * Acts as a view click callback for FeatureListFragment, with behaviour chosen by the mode given
 * at construction. Mode 0 builds a bottom sort dialog whose list is filled from
 * StreamPair.INSTANCE.sortItems. It then shows the dialog and may load a native ad into it. A
 * click on a sort entry is handed to StreamListHandler mode 0, which applies the sort and closes
 * the dialog. Any other mode puts a loading view in the fragment's adapter and reloads the
 * fragment's current page.
 */
package com.google.android.orionstream.fragment.stream

import adloader.AdLoader2 as NativeAdLoader
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.StreamPair
import com.google.android.orionstream.aws.UserRole
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import dialogs.SortDialog
import kotlin.jvm.internal.UiHelper
import app.adapter.ViewModelDelegateHolder as AdapterBuilder
import app.adapter.GridSpacingDecoration as SpaceItemDecoration

// mode 0 opens the sort dialog, any other mode reloads the list with a loading view
class SortDialogHandler(private val fragment: FeatureListFragment, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        when (mode) {
            0 -> {
                val context = fragment.requireContext()
                val activity = context as MainActivity
                // A new dialog is built on every click, so the decoration, adapter and data below
                // are never added twice to the same list.
                val dialog = SortDialog.create(R.layout.dialog_sort, activity)
                dialog.setSortText(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
                dialog.window!!.setGravity(Gravity.BOTTOM)
                // Multiplying by 1.0 keeps the full width, so 1080 pixels gives a 1080-pixel
                // dialog; the height comes unchanged from dialogHeight.
                dialog.dialogWidth = (dialog.hostContext.resources.displayMetrics.widthPixels * 1.0).toInt()
                val params: ViewGroup.LayoutParams = dialog.contentView.layoutParams
                params.width = dialog.dialogWidth
                params.height = dialog.dialogHeight
                dialog.contentView.layoutParams = params

                val recyclerView: RecyclerView? = dialog.findViewById<RecyclerView>(R.id.recyclerView)
                val itemPopularListAdapter = AdapterBuilder(R.layout.item_sort_item)
                itemPopularListAdapter.setOnItemSelected(SortItemBindFunction(fragment, 0))
                // StreamListHandler mode 0 receives the chosen SortItem as its second argument,
                // compares its flag with fragment.sortBy, and dismisses this dialog.
                itemPopularListAdapter.setOnItemDismissed(StreamListHandler(0, fragment, dialog))
                val adapter = itemPopularListAdapter.config
                val gridLayoutManager = LinearLayoutManager(fragment.context)
                // A missing recyclerView is tolerated: the decoration is skipped here and the safe
                // calls below leave the list unset.
                if (recyclerView != null) {
                    val spacing = UiHelper.dpToPx(6)
                    recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
                }
                gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView?.layoutManager = gridLayoutManager
                recyclerView?.adapter = adapter
                // Items are added after the adapter is attached, so the list shows them as soon as
                // the dialog opens.
                adapter.addData(StreamPair.INSTANCE.sortItems)
                dialog.apply {
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                    show()

                    // The ad lookup runs after show(); nothing is loaded unless
                    // UserRole.isNotReviewUser() is true and ad_frame exists in the dialog layout.
                    if (UserRole.isNotReviewUser()) {
                        findViewById<StreamNativeAdView>(com.google.android.orionstream.R.id.ad_frame)?.let {
                            NativeAdLoader.loadAd(
                                1001,
                                it,
                                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The loading empty view replaces any retry or empty layout before the reload, but
                // only if the fragment already has an adapter.
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.setEmptyView(R.layout.view_list_loading_emptyview)
                }
                // Reloads fragment.currentPage as it stands; the page is not reset to 1 here,
                // unlike a sort change.
                fragment.loadPage(fragment.currentPage, false, true)
                return Unit
            }
        }
    }
}
