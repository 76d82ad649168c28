package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName

/** The episode reply of the other episode details version: the show's backdrop and votes, and its episodes' votes. */
data class TvShow(
    @field:SerializedName("backdrop_path")
    val backdropPath: String?,
    val episodes: List<Votes>,
    @field:SerializedName("vote_count")
    val voteCount: Int,
    @field:SerializedName("vote_average")
    val voteAverage: Float
) {
    data class Votes(
        @field:SerializedName("vote_count")
        val voteCount: Int,
        @field:SerializedName("vote_average")
        val voteAverage: Float
    )
}
