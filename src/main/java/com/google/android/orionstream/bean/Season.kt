/*
 * Holds one season entry for a multi-item list adapter, which picks its layout from itemType. Gson
 * maps poster_path into cover, and Serializable lets a Season be passed whole.
 */
package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Season(
    val id: Int,
    var name: String, //标题
    val type: Int = 4, //类型
    var overview: String, //简介
    @SerializedName("poster_path")
    var cover: String, //封面
    val season_number: Int,
    val episode_count: Int,
    val vote_average: Float = 0.0f,
    val air_date: String = "",
    override val itemType: Int,
) : MultiItemEntity, Serializable
