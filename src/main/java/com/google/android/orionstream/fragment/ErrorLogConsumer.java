/*
 * Stateless RxJava Consumer, shared through INSTANCE, for error streams: it casts each item to
 * Throwable, passes it to Checks.checkNotNullParameter and prints its stack trace to standard
 * error.
 */
package com.google.android.orionstream.fragment;

import com.facebook.appevents.OooOOO_2;

import io.reactivex.rxjava3.functions.Consumer;

import checks.Checks;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Checks.checkNotNullParameter(error, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        error.printStackTrace();
    }
}
