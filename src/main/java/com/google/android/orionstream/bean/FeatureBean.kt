package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.MultiItemEntity as StreamConstants

data class FeatureBean(override val itemType: Int, val name: String?, val url: String): StreamConstants
