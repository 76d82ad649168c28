/*
 * Static wrappers, callable from Java through @JvmStatic, around BaseLoadMoreModule.loadMoreEnd;
 * setNoMore makes the same call.
 */
package loadmore

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** Ends paging of a list: its footer shows that there is no more. */
object LoadMoreUtils {
    @JvmStatic
    fun loadMoreEnd(module: BaseLoadMoreModule) {
        module.loadMoreEnd()
    }

    @JvmStatic
    fun setNoMore(module: BaseLoadMoreModule) = loadMoreEnd(module)
}
