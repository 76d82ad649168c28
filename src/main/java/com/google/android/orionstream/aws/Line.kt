/*
 * Pairs an id with separate movie and tv strings, all required.
 */
package com.google.android.orionstream.aws

data class Line(
    val id: Int,
    val movie: String,
    val tv: String
)
