package com.facebook.appevents

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import revenue.LifecycleTracker

/** The list helpers under the name the older screens use (see Oooo0_2), and the activity on screen. */
object Oooo000_2 {
    @JvmStatic
    fun OooO0O0(context: Context, list: RecyclerView, backTop: ImageView) = Oooo0_2.OooO0O0(context, list, backTop)

    /** The activity on screen (null when there is none). */
    @JvmStatic
    fun OooOOo(): Activity? = LifecycleTracker.currentActivity()

    /** Watch-history rows with their ad slots. */
    @JvmStatic
    fun OooOOO0(spanCount: Int, items: List<*>): ArrayList<Any> = Oooo0_2.OooO0oO(spanCount, items)

    /** Catalogue rows with their ad slots. */
    @JvmStatic
    fun OooOOO(spanCount: Int, rows: Int, items: List<*>): ArrayList<Any> = Oooo0_2.OooO0oo(spanCount, rows, items)
}
