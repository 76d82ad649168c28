/*
 * Immutable pairing of an integer line id with a url string.
 */
package com.google.android.orionstream.bean

data class BrowserExtensions(val lineId: Int,val url: String)
