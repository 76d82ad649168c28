/*
 * Language entry with an ISO 639-1 code, an English name and a name.
 */
package com.google.android.orionstream.bean

data class Language(
    val iso_639_1: String,
    val english_name: String,
    val name: String,
)
