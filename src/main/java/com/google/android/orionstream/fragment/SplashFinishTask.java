/*
 * Runs SplashCheckCoroutineKt.splashCheck for the SplashFragment inside a coroutine, using the
 * same two-state shape as the splash retry. Label 0 records label 1 before calling splashCheck, so
 * a later resume lands in the right branch. It returns the suspended marker if splashCheck
 * suspends. Label 1 is that resume: it only rethrows a failure carried in obj. Both paths end with
 * Unit.
 */
package com.google.android.orionstream.fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The step after the splash progress is full: the splash check, which then leaves the splash. */
public final class SplashFinishTask extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final SplashFragment splash;

    public SplashFinishTask(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.splash = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashFinishTask(this.splash, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so it starts at label 0.
        return ((SplashFinishTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (SplashCheckCoroutineKt.splashCheck(this.splash, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // This is reached only when resume arrives with a label other than 0 or 1.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
