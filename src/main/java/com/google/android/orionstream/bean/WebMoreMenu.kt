package com.google.android.orionstream.bean

import o0O0oOO.o0O0o00O_2

data class WebMoreMenu(
    val name: String,
    val icon: Int,
    var action: o0O0o00O_2?
)
