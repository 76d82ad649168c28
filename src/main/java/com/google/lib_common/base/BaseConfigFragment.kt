/*
 * Fragment base that, once its view exists, looks up the LinearLayouts with ids mLinearLayout and
 * mLlContent and stores them in ValueDelegate-backed properties.
 */
package com.google.lib_common.base

import android.view.View
import android.widget.LinearLayout
import com.google.lib_common.R
import delegate.ValueDelegate

open class BaseConfigFragment:BaseViewModelFragment(0) {
    var mLinearLayout: LinearLayout by ValueDelegate()
    var mLlContent: LinearLayout by ValueDelegate()

    init {
        ArrayList<Any>()
    }

    override fun bindViews(view: View) {
        mLinearLayout = view.findViewById(R.id.mLinearLayout)
        mLlContent = view.findViewById(R.id.mLlContent)
    }
}
