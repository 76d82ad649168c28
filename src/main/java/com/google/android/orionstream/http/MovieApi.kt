/*
 * Each function forwards to MovieRequests and casts the untyped result to the bean the caller
 * wants. A mismatched type throws ClassCastException inside the callback.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Credits
import com.google.android.orionstream.bean.StreamDetails
import com.google.android.orionstream.bean.StreamImages

// The movie details requests under the names the other movie details version uses
object MovieApi {
    fun getCredits(tv: Boolean, id: Int, season: Int, block: (List<Any>) -> Unit) {
        // Only the cast list of the credits is handed on.
        MovieRequests.getCredits(tv, id, season) { credits -> block((credits as Credits).cast) }
    }

    fun getMovieImages(tv: Boolean, id: Int, block: (StreamImages) -> Unit) {
        MovieRequests.getImages(tv, id) { images -> block(images as StreamImages) }
    }

    fun getMovieDetails(tv: Boolean, id: Int, block: (StreamDetails) -> Unit) {
        MovieRequests.getDetail(tv, id) { details -> block(details as StreamDetails) }
    }

    fun getRecommendations(tv: Boolean, id: Long, block: (List<Any>) -> Unit) {
        // Recommendations take a Long id, unlike the Int ids of the other calls, and the first
        // callback argument is ignored.
        MovieRequests.getRecommendations(tv, id) { _, list -> block(list as List<Any>) }
    }
}
