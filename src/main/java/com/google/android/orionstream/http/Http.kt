/*
 * Both formats come from TmdbUrls.apiUrlFormat, so listUrlFormat and detailUrlFormat are
 * interchangeable.
 */
package com.google.android.orionstream.http

// The URL formats and image URL the other person screen uses; each %s takes the path of the request
object Http {
    fun getLastUrl(path: String): String = TmdbUrls.getOriginalImageUrl(path)

    fun listUrlFormat(): String = TmdbUrls.apiUrlFormat()

    fun detailUrlFormat(): String = TmdbUrls.apiUrlFormat()
}
