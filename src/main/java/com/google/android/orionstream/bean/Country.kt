/*
 * Country record shown through FlowBase, labelled by its native rather than English name.
 */
package com.google.android.orionstream.bean

data class Country(
    val iso_3166_1: String,
    val name: String,
    val english_name: String,
    val native_name: String) : FlowBase(){

    override fun getDisplayName(): String = native_name
}
