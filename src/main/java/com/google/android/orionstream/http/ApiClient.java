/*
 * A static entry point that forwards the URL and callback to MovieRequests.request unchanged.
 */
package com.google.android.orionstream.http;

import callback.Callback;

// GET of a TMDB URL; the callback gets the HttpResponse on the main thread
public final class ApiClient {

    public static void get(String url, Callback callback) {
        MovieRequests.request(url, callback);
    }
}
