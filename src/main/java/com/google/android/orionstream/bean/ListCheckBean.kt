/*
 * List entry holding a name, an integer icon and an index.
 */
package com.google.android.orionstream.bean

data class ListCheckBean(
    val name: String,
    val icon: Int,
    val index: Int
)
