/*
 * Immutable record of one stream, with rating, counter and year kept as strings, plus nested
 * subtitle and related lists.
 */
package com.google.android.orionstream.bean

data class Stream(
    val id: Int,
    val channel_title: String,
    val channel_url: String,
    val channel_desc: String,
    val channel_rating: String,
    val Counter: String,
    val year: String,
    val channel_subtitle: String,
    val subtitles: List<SubTitles>,
    val related: List<Related>
)
