/*
 * Holds one media item that Gson fills from JSON keys such as id, title, poster_path and
 * media_type. It is also stored as an ObjectBox entity and shown in multi-type lists through
 * MultiItemEntity.
 */
package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Defaults are evaluated per construction: createDate takes the current time in milliseconds, and
 * itemType copies type's value once, so changing type later leaves itemType unchanged.
 */
@Entity()
class FeatureTypeItemBean(
    var ioId: Long,
    @SerializedName("id")
    var dbId: Long,
    @SerializedName("title")
    var title: String?,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("original_language")
    var language: String?,
    @SerializedName("overview")
    var desc: String?,
    @SerializedName("poster_path")
    var cover: String?,
    @SerializedName("media_type")
    var mediaType: String = "",
    @SerializedName("first_air_date")
    var firstAirDate: String = "",
    @SerializedName("release_date")
    var year: String?,
    @SerializedName("backdrop_path")
    var img: String?,
    @SerializedName("vote_average")
    var rate: String?,
    var vote_count: Int?,
    var season_number: Int = 0,
    var episode_count: Int,
    var src: String?,
    var type: Int = 1,
    var dbFor: Int = 1,
    var createDate: Long = System.currentTimeMillis(),
    override var itemType: Int = type,
) : MultiItemEntity
