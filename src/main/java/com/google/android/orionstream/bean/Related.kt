/*
 * Immutable record of a related item's fields, all held as strings, including the rating and
 * counter values.
 */
package com.google.android.orionstream.bean

data class Related(
    val rel_id: String,
    val rel_channel_title: String,
    val rel_desc: String,
    val rel_channel_rating: String,
    val rel_Counter: String,
    val rel_channel_thumbnail: String,
    val rel_imgbackground: String
) {
    /**
     * Returns the same field order and format that the generated data class toString would
     * produce.
     */
    override fun toString(): String =
        "Related(rel_id=$rel_id, rel_channel_title=$rel_channel_title, rel_desc=$rel_desc, rel_channel_rating=$rel_channel_rating, rel_Counter=$rel_Counter, rel_channel_thumbnail=$rel_channel_thumbnail, rel_imgbackground=$rel_imgbackground)"
}
