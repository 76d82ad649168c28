/*
 * Reports an HttpResponse to the result function as a flag plus movie beans: a failed call yields
 * false with an empty list, and an empty successful body yields true with an empty list.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.FeatureTypeItemBean as MovieBean
import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SimilarStreamCallback(private val result:(status:Boolean,list:ArrayList<MovieBean>)-> Unit):(HttpResponse)-> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success) {
            if (response.content == ""){
                result.invoke(true,ArrayList<MovieBean>())
            } else {
                // A non-empty body is read by Gson as MovieResponse, and its results go through
                // MovieMapper.toMovieBeans.
                val data = Gson().fromJson<MovieResponse>(response.content,object : TypeToken<MovieResponse>() {}.type)
                result.invoke(true,MovieMapper.toMovieBeans(data.results))
            }
        } else {
            result.invoke(false,ArrayList<MovieBean>())
        }
    }

}
