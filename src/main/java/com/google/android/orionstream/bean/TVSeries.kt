/*
 * Holds one TV series as Gson reads it from JSON, with nested season and genre lists and the
 * paging totals total_pages and total_results.
 */
package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName

data class TVSeries(
        val id: Int,
        var name: String,
        var original_name: String,
        /**
         * 介绍内容
         */
        var overview: String,
        var popularity: String,
        /**
         * 图片
         */
        var poster_path: String,
        /**
         * 状态
         */
        var status: String,
        @SerializedName("vote_average")
        /**
         * 评分
         */
        var rate: String,
        @SerializedName("number_of_seasons")
        /**
         * 季节数
         */
        var seasonSize: String,
        @SerializedName("seasons")
        /**
         * 季列表
         */
        var seasons: List<Season>,

        val genres: List<Genre>,
        @SerializedName("backdrop_path")
        var backdropPath: String,

        @SerializedName("total_pages")
        val total_pages: Int,
        @SerializedName("total_results")
        val total_results: Int
) {}
