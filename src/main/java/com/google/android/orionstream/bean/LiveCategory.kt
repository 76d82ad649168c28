package com.google.android.orionstream.bean

import java.io.Serializable

/**
 * 直播的类型
 */
data class LiveCategory(
    val id: Int,
    var title: String,
    var image: String) : Serializable
