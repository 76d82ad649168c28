package com.google.android.orionstream.bean

/** A video of a show (the show's videos reply): the name its list shows. */
data class StreamVideo(val name: String?)
