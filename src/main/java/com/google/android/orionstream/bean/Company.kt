/*
 * Company record, Serializable so Java serialization can write it whole.
 */
package com.google.android.orionstream.bean

import java.io.Serializable

data class Company(
    val id: Int,
    var logo_path: String,
    var name: String,
    var origin_country: String,
) : Serializable
