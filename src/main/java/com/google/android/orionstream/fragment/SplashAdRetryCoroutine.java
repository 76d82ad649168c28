/*
 * Waits 300 ms in a coroutine, then asks AdManager to show the splash interstitial again. It
 * passes the fragment's splashAdCallback, so the outcome goes back to SplashAdCallback. The class
 * is a two-state suspend machine. Label 0 is the first run: it records label 1 and suspends in
 * delay. Label 1 is the resume: it rethrows any failure carried in obj and falls through to the
 * show call.
 */
package com.google.android.orionstream.fragment;

import ads2.AdManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.OooOOO_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import adunit.AdUnitIds;

import checks.Checks;

import kotlin.Unit;

import callback.BiCallback;

public final class SplashAdRetryCoroutine extends SuspendLambda implements BiCallback {
    int label;
    final SplashFragment splash;

    public SplashAdRetryCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.splash = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashAdRetryCoroutine(this.splash, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance for each call, so every invoke starts at label 0.
        return ((SplashAdRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                Checks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            }
        } else {
            Checks.throwOnFailure(obj);
            this.label = 1;
            // If delay returns without suspending, the same invocation goes straight on to the
            // show call.
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        SplashFragment splashFragment = this.splash;
        splashFragment.getClass();
        // The activity and callback are read after the wait, not when the coroutine was created.
        AdManager adManager = AdManager.instance;
        FragmentActivity activity = splashFragment.getActivity();
        adManager.showInterstitial(activity, splashFragment.splashAdCallback, AdUnitIds.interstitialUnitId());
        return Unit.INSTANCE;
    }
}
