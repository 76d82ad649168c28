/*
 * Turns a stored section request into a one-argument callback. The constructor captures two int
 * bounds, two booleans and a SectionCallback. Later, invoke receives the response object, casts it
 * to HttpResponse, null-checks it and passes it with the captured values to
 * ListHelper.onSectionResponse. The fields are final, so one instance replays the same arguments
 * for every response it receives.
 */
package com.google.android.orionstream.http;

import com.facebook.appevents.OooOOO_2;
import com.facebook.appevents.ListHelper;
import com.google.android.orionstream.bean.HttpResponse;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;
import callback.SectionCallback;

public final class HttpResponseHandler implements Callback {
    /**
     * Chooses the switch branch in invoke; any value other than 0 falls to the default branch.
     */
    public final int mode;
    public final int startIndex;
    public final boolean enabled;
    public final int endIndex;
    public final boolean flag;
    public final SectionCallback listener;

    public HttpResponseHandler(int startIndex, boolean enabled, int endIndex, boolean flag, SectionCallback callback, int mode) {
        this.mode = mode;
        this.startIndex = startIndex;
        this.enabled = enabled;
        this.endIndex = endIndex;
        this.flag = flag;
        listener = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result is Kotlin's Unit.INSTANCE, so callers get the unit value back, not null.
        Object result = Unit.INSTANCE;
        // Every mode forwards the response in the same way.
        switch (mode) {
            case 0:
                int startIndex = this.startIndex;
                boolean enabled = this.enabled;
                int endIndex = this.endIndex;
                boolean flag = this.flag;
                SectionCallback callback = this.listener;
                // The cast throws ClassCastException if obj is not an HttpResponse.
                HttpResponse httpResponse = (HttpResponse) obj;
                Checks.checkNotNull(httpResponse, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The argument order differs from the constructor's: both ints first, then the
                // response and callback, then enabled and flag.
                ListHelper.onSectionResponse(startIndex, endIndex, httpResponse, callback, enabled, flag);
                return result;
            default:
                int startIndex2 = this.startIndex;
                boolean enabled2 = this.enabled;
                int endIndex2 = this.endIndex;
                boolean flag2 = this.flag;
                SectionCallback callback2 = this.listener;
                HttpResponse httpResponse2 = (HttpResponse) obj;
                Checks.checkNotNull(httpResponse2, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                ListHelper.onSectionResponse(startIndex2, endIndex2, httpResponse2, callback2, enabled2, flag2);
                return result;
        }
    }
}
