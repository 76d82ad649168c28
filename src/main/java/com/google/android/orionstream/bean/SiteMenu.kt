/*
 * One site menu entry: a title and url, plus an optional cover, a default flag and a nullable
 * type.
 */
package com.google.android.orionstream.bean

data class SiteMenu(
    val title: String,
    val url: String,
    val cover: String = "",
    val default: Boolean = false,
    val type: Int? = 0,
)
