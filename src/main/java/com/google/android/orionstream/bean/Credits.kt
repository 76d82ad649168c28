/*
 * Holds the cast and crew lists for one title by id.
 */
package com.google.android.orionstream.bean

data class Credits(val id: Int, var cast: List<CastCrew>, var crew: List<CastCrew>)
