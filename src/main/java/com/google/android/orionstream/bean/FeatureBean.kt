package com.google.android.orionstream.bean

import adapter.StreamConstants

data class FeatureBean(override val itemType: Int, val name: String?, val url: String): StreamConstants
