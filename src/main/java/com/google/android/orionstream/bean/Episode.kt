/*
 * Holds one episode's fields as Gson fills them, where some JSON keys differ from the property
 * names.
 */
package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName

data class Episode(
    val id: Int,
    var name: String,
    var overview: String,
    @field:SerializedName("still_path")
    var cover: String,
    val season_number: Int,
    val episode_number: Int,
    val runtime: Int,
    @field:SerializedName("air_date")
    val year: String,
    @field:SerializedName("vote_average")
    val vote_average: String
)
