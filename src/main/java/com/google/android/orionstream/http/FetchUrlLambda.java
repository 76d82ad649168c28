/*
 * Runs one HTTP GET for a stored URL as a Kotlin suspend lambda, with OkHttp doing the network
 * work. create copies url and action into a new instance bound to the given continuation, and
 * invoke builds that instance and runs its body once. The call is enqueued, so the response
 * reaches action later through a ResponseCallback built from the same URL and callback. If
 * building or enqueuing the request throws, action instead gets an unsuccessful HttpResponse with
 * empty content and the exception message, posted through runOnMain.
 */
package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.HttpResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import callback.Callback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FetchUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the suspend body: only 0 is handled, and any other value reaches the throw at the
     * end.
     */
    int label;
    final String url;
    final Callback action;

    public FetchUrlLambda(String url, Callback action, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchUrlLambda(this.url, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException.
        FetchUrlLambda lambda = (FetchUrlLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            // Rethrows if the value resumed with is a failed Kotlin Result.
            ResultKt.throwOnFailure(obj);
            try {
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(this.url);
                builder.method("GET", null);
                builder.addHeader(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // enqueue returns at once, and OkHttp runs the call on its own dispatcher threads.
                client.newCall(builder.build()).enqueue(new ResponseCallback(this.url, this.action));
            } catch (Exception e) {
                e.printStackTrace();
                String message = e.getMessage();
                // A null message becomes an empty string, so HttpResponse always gets text.
                if (message == null) {
                    message = "";
                }
                kotlin.jvm.internal.MainThreadTasks.runOnMain(this, new ResponseDelivery(this.action, new HttpResponse(false, "", message), 0));
            }
            return Unit.INSTANCE;
        }
        // Reached only when label is not 0.
        throw new IllegalStateException(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }
}
