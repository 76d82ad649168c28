/*
 * Immutable record that pairs a quality option's id and name with its URL.
 */
package com.google.android.orionstream.bean

data class QualityInfo(val id: Int, val name: String, val url: String)
