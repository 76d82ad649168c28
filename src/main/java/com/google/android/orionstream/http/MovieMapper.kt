/*
 * Copies the results into a new ArrayList, so callers can change their list without touching the
 * one passed in.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.FeatureTypeItemBean

// The titles of a TMDB list response as the list the callbacks hand on
object MovieMapper {
    fun toMovieBeans(results: List<FeatureTypeItemBean>): ArrayList<FeatureTypeItemBean> = ArrayList(results)
}
