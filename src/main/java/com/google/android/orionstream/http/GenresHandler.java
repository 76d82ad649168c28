/*
 * Parses a genres JSON response and appends its genres to one of the two shared lists in
 * MovieRequests, picked by tv, then passes that whole list to the wrapped callback.
 */
package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.Genres;
import com.google.android.orionstream.bean.HttpResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;

public final class GenresHandler implements Callback {
    public final boolean tv;
    public final Callback callback;

    public GenresHandler(boolean tv, Callback callback) {
        this.tv = tv;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpResponse httpResponse = (HttpResponse) obj;
        Checks.checkNotNullParameter(httpResponse, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Only a successful response with non-empty content is parsed, and otherwise the callback
        // is never invoked, so callers get no signal of failure.
        if (httpResponse.getSuccess() && !Checks.areEqual(httpResponse.getContent(), "")) {
            Object fromJson = new Gson().fromJson(httpResponse.getContent(), new TypeToken<Genres>() {}.getType());
            Callback callback = this.callback;
            if (this.tv) {
                Collection genres = ((Genres) fromJson).getGenres();
                // addAll does not check for duplicates, so two successful calls for the same
                // genres leave each genre in the list twice. The callback receives the shared list
                // itself.
                MovieRequests.tvGenres.addAll(genres);
                callback.invoke(MovieRequests.tvGenres);
            } else {
                Collection genres2 = ((Genres) fromJson).getGenres();
                MovieRequests.movieGenres.addAll(genres2);
                callback.invoke(MovieRequests.movieGenres);
            }
        }
        return Unit.INSTANCE;
    }
}
