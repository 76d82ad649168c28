/*
 * One page of CastCrew results parsed by Gson, with its page number and total page and result
 * counts.
 */
package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName

data class PopularPeople(
    @SerializedName("page")
    val page: Int,
    @SerializedName("results")
    var results: List<CastCrew>,
    @SerializedName("total_pages")
    val total_pages: Int,
    @SerializedName("total_results")
    val total_results: Int
)
