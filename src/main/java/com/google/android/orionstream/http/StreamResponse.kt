package com.google.android.orionstream.http

// A reply that carries its payload under "data"
class StreamResponse<T>(val code: Int, val message: String?, val data: T?)
