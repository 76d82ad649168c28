/*
 * episodeUrlFormat and imageUrl come from TmdbUrls, and request forwards to MovieRequests.request
 * unchanged.
 */
package com.google.android.orionstream.http

import callback.Callback

// The episode URL format, image URL and GET under the names the other details versions use
object StreamApi {
    fun episodeUrlFormat(): String = TmdbUrls.getEpisodeUrlFormat()

    fun imageUrl(path: String): String = TmdbUrls.getOriginalImageUrl(path)

    fun request(url: String, callback: Callback) {
        MovieRequests.request(url, callback)
    }
}
