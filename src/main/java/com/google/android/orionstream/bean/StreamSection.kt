/*
 * Models one entry of a sectioned list as a header, footer or row, with a header drawable, a
 * header name and an optional item bean.
 */
package com.google.android.orionstream.bean

import com.evlavio.safe.orion.stream.R

data class StreamSection(
    override val isHeader: Boolean = false,
    val footer: Boolean = false,
    var headerDrawableRes: Int = R.drawable.bg_header_flag,
    val sectionId: Int = 0,
    var headerName: String = "",
    val itemBean: FeatureTypeItemBean?
) : MyStreamSection() {

    /**
     * Passes the footer constructor flag through the parent's isFooter property.
     */
    override val isFooter: Boolean
        get() = footer
}
