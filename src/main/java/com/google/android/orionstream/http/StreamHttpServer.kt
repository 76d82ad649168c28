/*
 * Builds TMDB paths with tvPath and formats them into the API URL format. Each request is paired
 * with an HttpCallback that picks one member of the JSON reply before parsing, so each listener's
 * T must describe that member, not the whole reply.
 */
package com.google.android.orionstream.http

// The TV details requests of the other episode screen; each hands its listener one part of the TMDB reply
object StreamHttpServer {

    /**
     * For example, tv=true, id=1399, rest "/season/2" gives "tv/1399/season/2"; tv=false gives the
     * "movie/" prefix instead.
     */
    private fun tvPath(tv: Boolean, id: Int, rest: String) = (if (tv) "tv/" else "movie/") + id + rest

    /**
     * Unlike the others, this one takes a ready URL, and the given callback decides what gets
     * parsed.
     */
    fun getTvDetail(url: String, callback: HttpCallback<*>) {
        MovieRequests.request(url, callback)
    }

    fun <T> getTvCast(tv: Boolean, id: Int, season: Int, listener: HttpListener<T>) {
        // The season number goes into the path, so only that season's cast comes back, taken from
        // the cast member.
        MovieRequests.request(String.format(TmdbUrls.apiUrlFormat(), tvPath(tv, id, "/season/$season/credits")), HttpCallback(listener, "cast"))
    }

    fun <T> getTvDetailSeasonVideo(tv: Boolean, id: Int, listener: HttpListener<T>) {
        MovieRequests.request(String.format(TmdbUrls.apiUrlFormat(), tvPath(tv, id, "/videos")), HttpCallback(listener, "results"))
    }

    fun <T> getTvDetailSeasonBackdropList(tv: Boolean, id: Int, season: Int, listener: HttpListener<T>) {
        // Returns the season's episodes member, parsed as T.
        MovieRequests.request(String.format(TmdbUrls.apiUrlFormat(), tvPath(tv, id, "/season/$season")), HttpCallback(listener, "episodes"))
    }

    fun <T> getTvSimilarList(tv: Boolean, id: Int, listener: HttpListener<T>) {
        MovieRequests.request(String.format(TmdbUrls.apiUrlFormat(), tvPath(tv, id, "/similar")), HttpCallback(listener, "results"))
    }
}
