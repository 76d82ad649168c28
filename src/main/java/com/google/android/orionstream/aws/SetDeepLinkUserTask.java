package com.google.android.orionstream.aws;

import com.facebook.appevents.OooOOO_2;

import kotlinx.coroutines.CoroutineScope;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.google.android.orionstream.aws.SetDeepLinkUserTask",
        f = "UserRole.kt",
        l = {},
        m = "invokeSuspend"
)
final class SetDeepLinkUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final boolean state;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((SetDeepLinkUserTask) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetDeepLinkUserTask(boolean state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDeepLinkUserTask(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        } else {
            Checks.throwOnFailure(result);
            if (this.state) {
                DataUtils.INSTANCE.write(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            } else {
                DataUtils.INSTANCE.remove();
            }

            return Unit.INSTANCE;
        }
    }
}
