package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName as o00OO00O_2
import com.chad.library.adapter.base.entity.MultiItemEntity as o0000_2

@Entity()
class FeatureTypeItemBean(
    var ioId: Long,
    @o00OO00O_2("id")
    var dbId: Long,
    @o00OO00O_2("title")
    var title: String?,
    @o00OO00O_2("name")
    var name: String = "",
    @o00OO00O_2("original_language")
    var language: String?,
    @o00OO00O_2("overview")
    var desc: String?,
    @o00OO00O_2("poster_path")
    var cover: String?,
    @o00OO00O_2("media_type")
    var mediaType: String = "",
    @o00OO00O_2("first_air_date")
    var firstAirDate: String = "",
    @o00OO00O_2("release_date")
    var year: String?,
    @o00OO00O_2("backdrop_path")
    var img: String?,
    @o00OO00O_2("vote_average")
    var rate: String?,
    var vote_count: Int?,
    var season_number: Int = 0,
    var episode_count: Int,
    var src: String?,
    var type: Int = 1,
    var dbFor: Int = 1,
    var createDate: Long = System.currentTimeMillis(),
    override var itemType: Int = type,
) : o0000_2
