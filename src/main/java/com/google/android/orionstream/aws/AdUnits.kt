/*
 * Bundles six strings into one immutable value that is compared field by field.
 */
package com.google.android.orionstream.aws

data class AdUnits(
    val adInter: String,
    val adPlayInter: String,
    val adVideo: String,
    val adNative: String,
    val adNativeBanner: String,
    val adCollapsibleBanner: String
)
