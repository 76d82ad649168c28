/*
 * getImageUrl gives the original-size URL and resolve gives the small one, both from TmdbUrls.
 */
package com.google.android.orionstream.http

// Image URLs under the names the other details and history versions use
object ImageUrls {
    fun getImageUrl(path: String): String = TmdbUrls.getOriginalImageUrl(path)

    fun resolve(path: String): String = TmdbUrls.getSmallImageUrl(path)
}
