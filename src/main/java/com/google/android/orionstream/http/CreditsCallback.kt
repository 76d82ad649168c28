/*
 * Runs MovieResponseHandler kind 8 and passes only its list on; the unchecked cast relies on that
 * handler delivering a List.
 */
package com.google.android.orionstream.http

import callback.Callback

// A person's credits reply: the titles they played in (an empty list when the request failed)
class CreditsCallback(private val block: (List<Any>) -> Unit) : Callback {
    override fun invoke(response: Any?): Any? =
        MovieResponseHandler(8) { _, list -> block(list as List<Any>) }.invoke(response)
}
