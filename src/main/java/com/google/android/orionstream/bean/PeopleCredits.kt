/*
 * Groups cast entries and a mutable crew list under one id.
 */
package com.google.android.orionstream.bean

data class PeopleCredits(
    val id: Int,
    var cast:List<FeatureTypeItemBean>,
    var crew:MutableList<CastCrew>,
)
