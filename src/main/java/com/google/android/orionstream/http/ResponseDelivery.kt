/*
 * invoke passes the stored response to the callback whatever the kind; the thread is chosen by
 * whoever runs this object.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.bean.HttpResponse

// Hands a response to its callback on the main thread; kind 0 carries a failure, 1 a reply
class ResponseDelivery(
    private val callback: Callback,
    private val response: HttpResponse,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        callback.invoke(response)
    }
}
