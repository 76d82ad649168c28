package com.google.android.orionstream.bean

/** An entry of a tag list (genre, country, episode number): the text its tag shows. */
open class FlowBase(private val label: String = "") {
    open fun getDisplayName(): String = label
}
