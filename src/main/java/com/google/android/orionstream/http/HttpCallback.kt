/*
 * Sits between a raw HttpResponse and a typed HttpListener. It checks the reply, parses the JSON
 * with Gson into the listener's declared type argument, and reports every failure with code -1.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.bean.HttpResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType

// Parses a response as the type the listener declares (after taking one member of the reply when field is
// given) and hands it to the listener, or tells it the failure
class HttpCallback<T>(private val listener: HttpListener<T>, private val field: String? = null) : Callback {

    override fun invoke(arg: Any?): Any {
        val response = arg as HttpResponse
        // An empty body also counts as a failure, so an empty string is never parsed.
        if (!response.success || response.content == "") {
            listener.onFailed(-1, response.error, null)
            return Unit
        }
        try {
            var json: JsonElement = JsonParser.parseString(response.content)
            if (field != null) {
                // get returns null for a missing member, and Gson then yields null, so onSuccess
                // can receive null. A root that is not an object throws here and reaches onFailed.
                json = json.asJsonObject.get(field)
            }
            listener.onSuccess(Gson().fromJson(json, listenerType()))
        } catch (e: Exception) {
            listener.onFailed(-1, e.message, e)
        }
        return Unit
    }

    /**
     * T is read from the listener class's own implemented interfaces, so the listener must
     * implement HttpListener directly with a concrete type, e.g. HttpListener<List<Cast>>.
     * Otherwise first throws, and the try turns that into onFailed.
     */
    private fun listenerType() = listener.javaClass.genericInterfaces
        .filterIsInstance<ParameterizedType>()
        .first { it.rawType == HttpListener::class.java }
        .actualTypeArguments[0]
}
