/*
 * HttpCallback reads T from an implementing class to choose the type Gson parses into.
 */
package com.google.android.orionstream.http;

// The result of a request parsed as T, or the failure (an HTTP code or -1, the message, the exception)
public interface HttpListener<T> {
    void onSuccess(T data);

    void onFailed(int code, String message, Throwable e);
}
