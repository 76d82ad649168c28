package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.HttpResponse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.o000OOo_2;

import checks.AdChecks;

import result.CallbackResult;

import callback.BiCallback;
import callback.Callback;

import coroutine.CoroutineContinuation;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import state.AdStateRegistry;

public final class FetchUrlLambda extends AdStateRegistry implements BiCallback {
    int label;
    final String $url;
    final Callback $action;

    public FetchUrlLambda(String str, Callback action, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$action = action;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new FetchUrlLambda(this.$url, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchUrlLambda lambda = (FetchUrlLambda) create((o000OOo_2) obj, (CoroutineContinuation) obj2);
        CallbackResult unit = CallbackResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AdChecks.throwOnFailure(obj);
            try {
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(this.$url);
                builder.method("GET", null);
                builder.OooO00o(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                client.newCall(builder.build()).enqueue(new ResponseCallback(this.$url, this.$action));
            } catch (Exception e2) {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                new HttpResponse(false, "", message);
            }
            return CallbackResult.INSTANCE;
        }
        throw new IllegalStateException(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }
}
