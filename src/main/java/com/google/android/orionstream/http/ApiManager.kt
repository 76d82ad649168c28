/*
 * A wrapper over MovieRequests that renames its calls for the search screen.
 */
package com.google.android.orionstream.http

// The search screen's requests under the names it uses
object ApiManager {

    /**
     * The init block sets the ListCallback's handlers before the search starts; the search's ok
     * flag then picks success or failure.
     */
    fun searchStreams(page: Int, query: String, init: ListCallback.() -> Unit) {
        val callback = ListCallback(init)
        MovieRequests.search(page, query) { ok, list -> callback.deliver(ok, list) }
    }

    // Path of the list of the given type
    fun baseUrl(type: Int, tv: Boolean): String = MovieRequests.categoryPath(type, tv)

    fun get(url: String, callback: ListCallback) {
        MovieRequests.request(url, callback)
    }
}
