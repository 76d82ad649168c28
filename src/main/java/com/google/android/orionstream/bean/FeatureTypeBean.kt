/*
 * Holds categories and loose items together under one numeric type.
 */
package com.google.android.orionstream.bean

data class FeatureTypeBean(
    val type: Int,
    val name: String?,
    val movies: List<FeatureCategoryBean>,
    val videos: List<FeatureTypeItemBean>
)
