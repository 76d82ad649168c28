/*
 * Immutable value holder for two flags, a string and a day count.
 */
package com.google.android.orionstream.aws

data class UpdateInfo(
    val enable: Boolean,
    val force: Boolean,
    val pack: String,
    val days: Int
)
