package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName as JsonName

/** The episode reply of the other episode details version: the show's backdrop and votes, and its episodes' votes. */
data class TvShow(
    @field:JsonName("backdrop_path")
    val backdropPath: String?,
    val episodes: List<Votes>,
    @field:JsonName("vote_count")
    val voteCount: Int,
    @field:JsonName("vote_average")
    val voteAverage: Float
) {
    data class Votes(
        @field:JsonName("vote_count")
        val voteCount: Int,
        @field:JsonName("vote_average")
        val voteAverage: Float
    )
}
