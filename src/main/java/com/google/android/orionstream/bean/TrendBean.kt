/*
 * Carries words plus an optional command and movie item; action defaults to 0.
 */
package com.google.android.orionstream.bean

data class TrendBean(
        val action: Int = 0,
        val command: String?=null,
        val words: String,
        val movieItem: FeatureTypeItemBean?
)
