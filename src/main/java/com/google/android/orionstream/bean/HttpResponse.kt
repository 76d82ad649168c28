/*
 * Outcome of a request: a success flag with content and error text.
 */
package com.google.android.orionstream.bean

data class HttpResponse(
    val success: Boolean,
    val content: String,
    val error: String,
)
