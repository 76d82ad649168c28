/*
 * Forwards the root view and every state view to one SimpleLoadMoreView it owns, so the footer
 * looks like the library's default; the adapter's load-more module picks which state shows.
 * @JvmOverloads gives Java callers a no-argument constructor with style 0.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The footer row of a paged list: loading, loaded, no more, failed (tap to retry); BRVAH's own views. */
class LoadMoreFooter @JvmOverloads constructor(val style: Int = 0) : BaseLoadMoreView() {
    /**
     * One delegate per footer; every override below passes the parent or holder to it unchanged.
     */
    private val views = SimpleLoadMoreView()

    override fun getRootView(parent: ViewGroup): View = views.getRootView(parent)

    override fun getLoadingView(holder: BaseViewHolder): View = views.getLoadingView(holder)

    override fun getLoadComplete(holder: BaseViewHolder): View = views.getLoadComplete(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = views.getLoadEndView(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = views.getLoadFailView(holder)
}
