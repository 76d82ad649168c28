/*
 * Mutable holder for one option's two icon ints, a title int and a string flag.
 */
package com.google.android.orionstream.bean

data class SortItem(
    var iconNormal: Int,
    var iconSelected: Int,
    var title: Int,
    var flag: String
)
