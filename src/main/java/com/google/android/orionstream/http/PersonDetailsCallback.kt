/*
 * block gets the raw body only when the request succeeded and the body is not empty. On failure
 * nothing is called, so the caller gets no signal.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.bean.HttpResponse

// A person's details reply as its JSON text
class PersonDetailsCallback(private val block: (String) -> Unit) : Callback {
    override fun invoke(response: Any?): Any {
        val reply = response as HttpResponse
        if (reply.success && reply.content != "") {
            block(reply.content)
        }
        return Unit
    }
}
