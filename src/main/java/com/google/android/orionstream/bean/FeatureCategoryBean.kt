/*
 * Groups feature items under a category, whose id and name may be null.
 */
package com.google.android.orionstream.bean

data class FeatureCategoryBean(
    val categoryId: String?,
    var categoryName: String?,
    val datas: List<FeatureTypeItemBean>
)
