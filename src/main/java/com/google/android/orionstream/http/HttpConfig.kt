/*
 * Returns the same language-qualified format as ApiUrls, taken from TmdbUrls.
 */
package com.google.android.orionstream.http

// The URL format the other splash version uses; %s takes the path of the request
object HttpConfig {
    fun urlFormat(): String = TmdbUrls.getApiUrlWithLanguage()
}
