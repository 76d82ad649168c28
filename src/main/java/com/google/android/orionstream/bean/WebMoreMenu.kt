/*
 * Holds a menu entry's name, icon resource and optional click action.
 */
package com.google.android.orionstream.bean

data class WebMoreMenu(
    val name: String,
    val icon: Int,
    var action: (() -> Unit)?
)
