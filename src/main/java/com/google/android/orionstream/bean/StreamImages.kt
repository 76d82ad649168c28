/*
 * Pairs a read-only id with three reassignable BackDrops lists: backdrops, stills and posters.
 */
package com.google.android.orionstream.bean

data class StreamImages(
    val id: Int,
    var backdrops: List<BackDrops>,
    var stills: List<BackDrops>,
    var posters: List<BackDrops>

    )
