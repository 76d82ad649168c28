/*
 * Delegates to TmdbUrls.apiUrlFormat, the same format Http and StreamHttpServer use.
 */
package com.google.android.orionstream.http

// The URL format of the lists; %s takes the path of the list
object UrlTemplates {
    fun listFormat(): String = TmdbUrls.apiUrlFormat()
}
