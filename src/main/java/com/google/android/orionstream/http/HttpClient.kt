/*
 * get and request make the same forwarding call to MovieRequests.request; @JvmStatic lets Java
 * call them without INSTANCE.
 */
package com.google.android.orionstream.http

import callback.Callback

// GET of a TMDB URL under the names the other splash and people versions use
object HttpClient {
    // The client's endpoint list; the tree gives none
    @JvmField
    val endpoints = ArrayList<String>()

    @JvmStatic
    fun request(url: String, callback: Callback) {
        MovieRequests.request(url, callback)
    }

    @JvmStatic
    fun get(url: String, callback: Callback) = request(url, callback)
}
