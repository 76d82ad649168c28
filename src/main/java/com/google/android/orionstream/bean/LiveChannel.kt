/*
 * One live channel with its sources, categories and countries (countries reuse the LiveCategory
 * shape); itemType lets a multi-type list adapter choose its row layout.
 */
package com.google.android.orionstream.bean

import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LiveChannel(
    val id: Int,
    val type: Int = 3,
    var title: String,
    var sublabel: String,
    var image: String,
    var sources: List<LiveSource>,
    var categories: List<LiveCategory>,
    var countries: List<LiveCategory>,
    override val itemType: Int
) : MultiItemEntity,
    Serializable
