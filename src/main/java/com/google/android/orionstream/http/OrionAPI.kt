/*
 * search drops the success flag and passes only the list on; get unwraps the Callback held by a
 * ResponseCallback before forwarding it.
 */
package com.google.android.orionstream.http

// The search screen's requests
object OrionAPI {

    // One page of TMDB search results, after the content blocklist; an empty list when the request failed
    fun search(page: Int, query: String, onResult: (List<Any>) -> Unit) {
        MovieRequests.search(page, query) { _, list -> onResult(list as List<Any>) }
    }

    // Path of the list of the given type
    fun buildQuery(type: Int, tv: Boolean): String = MovieRequests.categoryPath(type, tv)

    fun get(url: String, callback: ResponseCallback) {
        MovieRequests.request(url, callback.callback)
    }
}
