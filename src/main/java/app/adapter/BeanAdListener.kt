/*
 * A Kotlin function object that pushes a TvSeasonsFragment for the list item onto MainActivity.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment

// Runs once the interstitial is closed: opens the seasons of the TV show that a list item stands for
// (kind 0: an item of a discover list, 1: an item of a home section)
class BeanAdListener(val context: Context, val bean: FeatureTypeItemBean, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = TvSeasonsFragment(bean)
        fragment.arguments = Bundle()
        (context as MainActivity).push(fragment)
        return Unit
    }
}
