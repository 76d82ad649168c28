/*
 * One stream source of a live channel, with its title, URL and string flags.
 */
package com.google.android.orionstream.bean

import java.io.Serializable

data class LiveSource(
    val id: Int,
    var title: String,
    var premium: String,
    var type: String,
    var url: String) : Serializable
