package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.FeatureTypeItemBean

// A title of the search screen's results
typealias ConfigItem = FeatureTypeItemBean
