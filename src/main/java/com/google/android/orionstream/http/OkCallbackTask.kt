/*
 * A failed or empty reply gives block null and the error, whatever the kind. Kind 6 parses the
 * body straight into CastCrew. Every other kind goes through MovieResponseHandler, whose data
 * reaches block with a null error.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.HttpResponse
import com.google.gson.Gson

// Parses a person response by kind (5 popular people, 6 a person, 8 a person's credits) and hands
// block the result, or null and the error
class OkCallbackTask(private val kind: Int, private val block: (Any?, Any?) -> Unit) : Callback {

    override fun invoke(arg: Any?): Any {
        val response = arg as HttpResponse
        if (!response.success || response.content == "") {
            block(null, response.error)
        } else if (kind == 6) {
            block(Gson().fromJson(response.content, CastCrew::class.java), null)
        } else {
            MovieResponseHandler(kind) { _, data -> block(data, null) }.invoke(response)
        }
        return Unit
    }
}
