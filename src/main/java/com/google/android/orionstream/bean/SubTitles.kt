/*
 * Holds one subtitle as a URL string paired with a sub_cc string.
 */
package com.google.android.orionstream.bean

data class SubTitles(
    val sub_url: String,
    val sub_cc: String,
)
