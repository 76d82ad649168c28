/*
 * Coroutine body, launched at the end of StreamApplication.onCreate, that registers default header
 * and footer creators on SmartRefreshLayout. create makes a fresh instance for each launch, invoke
 * runs that instance once with Unit as the resumed value, and invokeSuspend does all the work in
 * one step with no suspension point.
 */
package com.google.android.orionstream;

import androidx.core.view.StartupCallbacks;

import com.facebook.appevents.OooOOO_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlinx.coroutines.CoroutineScope;

import checks.Checks;

import kotlin.Unit;

import callback.BiCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshLayoutInitializer extends SuspendLambda implements BiCallback {
    /**
     * Position in the coroutine state machine. Only 0 is valid because the body never suspends, so
     * any other value makes invokeSuspend throw.
     */
    int label;

    public RefreshLayoutInitializer(Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshLayoutInitializer(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshLayoutInitializer refreshLayoutInitializer = (RefreshLayoutInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Object callbackResult = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and invoke returns Unit in every case.
        refreshLayoutInitializer.invokeSuspend(callbackResult);
        return callbackResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }
        // If obj carries a failure from an earlier step, it is rethrown before either creator is
        // registered.
        Checks.throwOnFailure(obj);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new StartupCallbacks(16));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new StartupCallbacks(17));
        return Unit.INSTANCE;
    }
}
