/*
 * Identifies a section by id and name; type defaults to 0.
 */
package com.google.android.orionstream.aws

data class AwsSection(
    val id: Int,
    val type: Int = 0,
    val name: String,
)
