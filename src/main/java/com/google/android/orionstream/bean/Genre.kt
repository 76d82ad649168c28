/*
 * Genre with an id and a name, and FlowBase displays its name.
 */
package com.google.android.orionstream.bean

data class Genre(
    val id: Int,
    val name: String,
) : FlowBase() {
    override fun getDisplayName() = name
}
