/*
 * Adapts a Kotlin Function1 to RxJava's Consumer. The function's return value is discarded, and an
 * exception it throws propagates out of accept.
 */
package com.google.android.orionstream;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** RxJava's global error handler: hands every undeliverable error to the given function. */
public final class ErrorConsumer implements Consumer<Throwable> {
    private final Function1<Object, Object> handler;

    public ErrorConsumer(Function1<Object, Object> handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable throwable) {
        handler.invoke(throwable);
    }
}
