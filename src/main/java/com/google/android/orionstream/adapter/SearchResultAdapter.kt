package com.google.android.orionstream.adapter

import app.adapter.FeatureAdapter

// The poster grid's adapter under the name and argument order the search and list screens use
class SearchResultAdapter(list: ArrayList<Any>, itemWidth: Int, displayMode: Int, label: String) :
    FeatureAdapter(label, itemWidth, displayMode, list) {

    // An ad row takes the whole width of the grid
    fun isFirstOnly(position: Int): Boolean = getItemViewType(position) == -100
}
