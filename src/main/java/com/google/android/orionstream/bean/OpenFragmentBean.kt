/*
 * Pairs a title and url with a reassignable time value.
 */
package com.google.android.orionstream.bean

data class OpenFragmentBean(
    val title:String,
    val url:String,
    var time:Long,
)
