/*
 * Menu entry with an event, integer name and icon, and a nullable action.
 */
package com.google.android.orionstream.bean

data class HomeMoreMenu(
    val event: String,
    val name: Int,
    val icon: Int,
    var action: (() -> Unit)?,
)
