/*
 * Immutable value holder bundling four strings with lists of Line, string and AwsSection values.
 */
package com.google.android.orionstream.aws

data class StreamInfo(
    val key: String,
    val referrer: String,
    val movie: String,
    val tv: String,
    val lines: List<Line>,
    val whiteList: List<String>,
    val section: List<AwsSection>
)
