package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName as JsonName

data class Episode(
    val id: Int,
    var name: String,
    var overview: String,
    @field:JsonName("still_path")
    var cover: String,
    val season_number: Int,
    val episode_number: Int,
    val runtime: Int,
    @field:JsonName("air_date")
    val year: String,
    @field:JsonName("vote_average")
    val vote_average: String
)
