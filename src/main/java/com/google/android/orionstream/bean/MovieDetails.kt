/*
 * Wraps a list of Stream entries, held in the property STREAME.
 */
package com.google.android.orionstream.bean

data class MovieDetails(
    var STREAME: List<Stream>)
