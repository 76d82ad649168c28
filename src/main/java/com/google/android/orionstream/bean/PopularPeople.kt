package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName as SerializedKey

data class PopularPeople(
    @SerializedKey("page")
    val page: Int,
    @SerializedKey("results")
    var results: List<CastCrew>,
    @SerializedKey("total_pages")
    val total_pages: Int,
    @SerializedKey("total_results")
    val total_results: Int
)
