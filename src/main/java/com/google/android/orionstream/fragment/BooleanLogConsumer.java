/*
 * Stateless RxJava Consumer, shared through INSTANCE, that casts each item to Boolean, passes it
 * to Checks.checkNotNullParameter and does nothing more with it.
 */
package com.google.android.orionstream.fragment;

import com.facebook.appevents.OooOOO_2;

import io.reactivex.rxjava3.functions.Consumer;

import checks.Checks;

public final class BooleanLogConsumer implements Consumer {
    public static final BooleanLogConsumer INSTANCE = new BooleanLogConsumer();

    @Override
    public final void accept(Object obj) {
        Checks.checkNotNullParameter((Boolean) obj, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }
}
