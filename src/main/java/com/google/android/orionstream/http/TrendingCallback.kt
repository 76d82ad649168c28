/*
 * Each response goes through a new MovieResponseHandler of kind 0, with FeatureDispatchLambda(0)
 * receiving its result; the handler's return value is passed back.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.fragment.FeatureDispatchLambda

// The other splash version's trending reply: the titles go to the splash's trending handler (the guide posters)
class TrendingCallback : Callback {
    override fun invoke(response: Any?): Any? = MovieResponseHandler(0, FeatureDispatchLambda(0)).invoke(response)
}
