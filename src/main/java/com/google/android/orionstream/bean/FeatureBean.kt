/*
 * A named link whose itemType tells a multi-item adapter which layout to use.
 */
package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeatureBean(override val itemType: Int, val name: String?, val url: String): MultiItemEntity
