/*
 * Turns OkHttp results into HttpResponse objects and hands each one to the wrapped Callback on the
 * main thread through ResponseDelivery. Before delivering a failure, it logs an analytics event
 * carrying the tag and the error message. A reply counts as a success only when its status is
 * exactly 200.
 */
package com.google.android.orionstream.http

import app.analytics2.AdRevenueTracker
import callback.Callback
import com.google.android.orionstream.bean.HttpResponse
import okhttp3.Call
import okhttp3.Callback as OkHttpCallback
import okhttp3.Response
import java.io.IOException

class ResponseCallback(
    val tag: String,
    val callback: Callback
) : OkHttpCallback {

    // Hands the results of a list response to onResult, after the content blocklist
    constructor(onResult: (List<Any>) -> Unit) : this("", MovieResponseHandler(1) { _, list ->
        onResult(list as List<Any>)
    })

    override fun onFailure(call: Call, e: IOException) {
        // A null exception message becomes an empty string, so the event parameters and the
        // HttpResponse always receive text.
        val stringError = e.message ?: ""
        val stringParams = hashMapOf(
            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to tag,
            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to stringError
        )
        AdRevenueTracker.logEventWithParams(com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), stringParams)
        val response = HttpResponse(false, "", stringError)
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, ResponseDelivery(callback, response, 0))
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        // The whole body is read into memory on OkHttp's callback thread before the hand-off, so
        // the main thread receives finished text.
        val stringBody = body?.string() ?: ""
        // Other 2xx codes such as 204 are marked unsuccessful, but their body is still delivered.
        val isSuccess = response.code == 200
        val httpResponse = HttpResponse(isSuccess, stringBody, "")
        kotlin.jvm.internal.MainThreadTasks.runOnMain(this, ResponseDelivery(callback, httpResponse, 1))
        body?.close()
    }
}
