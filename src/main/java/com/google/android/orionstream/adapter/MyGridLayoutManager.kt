package com.google.android.orionstream.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid layout of the poster lists. */
class MyGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    constructor(spanCount: Int) : this(null, spanCount)
}
