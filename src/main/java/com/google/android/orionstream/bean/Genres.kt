/*
 * Wraps a list of Genre values in a single object.
 */
package com.google.android.orionstream.bean

data class Genres(
    val genres: List<Genre>,
)
