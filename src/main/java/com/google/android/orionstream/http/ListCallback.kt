/*
 * The init block runs once during construction and sets the success and failure handlers, which
 * default to no-ops.
 */
package com.google.android.orionstream.http

import callback.Callback
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.fragment.stream.ConfigItem

// A list response's handler built with onSuccess (the titles after the content blocklist) and onFailed
class ListCallback(init: ListCallback.() -> Unit) : Callback {
    private var success: (List<ConfigItem>) -> Unit = {}
    private var failed: () -> Unit = {}

    init {
        init()
    }

    fun onSuccess(block: (List<ConfigItem>) -> Unit) {
        success = block
    }

    fun onFailed(block: () -> Unit) {
        failed = block
    }

    fun deliver(ok: Any?, list: Any?) {
        // Only a Boolean true counts as success; null or any other value runs failed. The list is
        // cast unchecked.
        if (ok == true) success(list as List<ConfigItem>) else failed()
    }

    override fun invoke(response: Any?): Any {
        // Used as a raw Callback, it routes the response through MovieResponseHandler kind 1,
        // which calls deliver.
        MovieResponseHandler(1) { ok, list -> deliver(ok, list) }.invoke(response as HttpResponse)
        return Unit
    }
}
