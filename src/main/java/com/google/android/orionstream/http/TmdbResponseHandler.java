/*
 * Turns an HttpResponse into a typed object with Gson, choosing the target type by the code given
 * at construction, and forwards it to the wrapped callback. Codes 0 to 5 map in order to Episode,
 * Credits, StreamImages, a filtered country list, TVSeries and review results. Failed or empty
 * responses are dropped without a call, except under code 0, which passes null. Any other code
 * treats the argument as a Throwable and returns a copy made by the callback, or null.
 */
package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.Country;
import com.google.android.orionstream.bean.Credits;
import com.google.android.orionstream.bean.Episode;
import com.google.android.orionstream.bean.HttpResponse;
import com.google.android.orionstream.bean.Reviews;
import com.google.android.orionstream.bean.StreamImages;
import com.google.android.orionstream.bean.TVSeries;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Checks;

import kotlin.Unit;
import kotlin.Result;

import callback.Callback;

import exceptions.ExceptionCopier;

public final class TmdbResponseHandler implements Callback {
    /**
     * Fixed at construction, it picks the branch on every invoke.
     */
    public final int type;
    public final Callback callback;

    public TmdbResponseHandler(int type, Callback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch for codes 0 to 5 returns Unit.
        Object unit = Unit.INSTANCE;
        Callback callback = this.callback;
        switch (this.type) {
            case 0:
                HttpResponse httpResponse = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse.getSuccess() && !Checks.areEqual(httpResponse.getContent(), "")) {
                    Object fromJson = new Gson().fromJson(httpResponse.getContent(), new TypeToken<Episode>() {}.getType());
                    callback.invoke((Episode) fromJson);
                    return unit;
                }
                // Code 0 is the only branch that reports failure to its callback, by passing null,
                // so that callback must accept null.
                callback.invoke(null);
                return unit;
            case 1:
                HttpResponse httpResponse2 = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse2.getSuccess() && !Checks.areEqual(httpResponse2.getContent(), "")) {
                    Object fromJson2 = new Gson().fromJson(httpResponse2.getContent(), new TypeToken<Credits>() {}.getType());
                    // Throws if Gson yields null, as it does for the JSON text "null".
                    Checks.checkNotNull(fromJson2);
                    callback.invoke((Credits) fromJson2);
                    return unit;
                }
                return unit;
            case 2:
                HttpResponse httpResponse3 = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse3, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse3.getSuccess() && !Checks.areEqual(httpResponse3.getContent(), "")) {
                    Object fromJson3 = new Gson().fromJson(httpResponse3.getContent(), new TypeToken<StreamImages>() {}.getType());
                    StreamImages streamImages = (StreamImages) fromJson3;
                    // A null result is skipped without calling the callback, instead of throwing.
                    if (streamImages == null) {
                        return unit;
                    }
                    callback.invoke(streamImages);
                    return unit;
                }
                return unit;
            case 3:
                HttpResponse httpResponse4 = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse4, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse4.getSuccess() && !Checks.areEqual(httpResponse4.getContent(), "")) {
                    Object fromJson4 = new Gson().fromJson(httpResponse4.getContent(), new TypeToken<List<Country>>() {}.getType());
                    Checks.checkNotNull(fromJson4);
                    ArrayList arrayList = new ArrayList();
                    // Keeps countries whose ISO 3166-1 code is in TmdbUrls.countryCodes, in
                    // response order. For example, 250 countries of which 20 codes are listed give
                    // a list of 20.
                    Iterator it = ((List) fromJson4).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (TmdbUrls.countryCodes.contains(((Country) next).getIso_3166_1())) {
                            arrayList.add(next);
                        }
                    }
                    callback.invoke(arrayList);
                    return unit;
                }
                return unit;
            case 4:
                HttpResponse httpResponse5 = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse5, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse5.getSuccess() && !Checks.areEqual(httpResponse5.getContent(), "")) {
                    Object fromJson5 = new Gson().fromJson(httpResponse5.getContent(), new TypeToken<TVSeries>() {}.getType());
                    Checks.checkNotNull(fromJson5);
                    callback.invoke((TVSeries) fromJson5);
                    return unit;
                }
                return unit;
            case 5:
                HttpResponse httpResponse6 = (HttpResponse) obj;
                Checks.checkNotNullParameter(httpResponse6, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (httpResponse6.getSuccess() && !Checks.areEqual(httpResponse6.getContent(), "")) {
                    Object fromJson6 = new Gson().fromJson(httpResponse6.getContent(), new TypeToken<Reviews>() {}.getType());
                    // The parsed Reviews is not null-checked before getResults is read.
                    callback.invoke(((Reviews) fromJson6).getResults());
                    return unit;
                }
                return unit;
            default:
                // Copies the throwable through the callback; the copy is kept only if its message matches
                Throwable error = (Throwable) obj;
                int copierState = ExceptionCopier.state;
                try {
                    // The callback must return a Throwable, or the cast throws and the catch below
                    // handles it.
                    obj = (Throwable) callback.invoke(error);
                    // The copy is kept if its message equals the original's message or the
                    // original's toString(). For example, an original with message "timeout" and a
                    // copy with message "x" gives null.
                    if (!Checks.areEqual(error.getMessage(), ((Throwable) obj).getMessage()) && !Checks.areEqual(((Throwable) obj).getMessage(), error.toString())) {
                        obj = null;
                    }
                } catch (Throwable failure) {
                    // Any throwable from the callback becomes a failure value, which the return
                    // turns into null.
                    obj = Checks.createFailure(failure);
                }
                return (Throwable) (!(obj instanceof Result.Failure) ? obj : null);
        }
    }
}
