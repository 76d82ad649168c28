/*
 * Callback whose behaviour is fixed by the kind given to the constructor. Kind 0 logs a
 * Throwable's stack trace through AdRevenueTracker and is the kind StreamApplication installs as
 * RxJava's error handler. Kinds 1 to 4 are small checks and filters, and any other kind returns
 * its argument unchanged.
 */
package com.google.android.orionstream;

import com.facebook.appevents.OooOOO_2;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.analytics2.AdRevenueTracker;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;

import kotlin.coroutines.CoroutineContext.Element;

public final class TraceLoggingFunction implements Callback {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;

    public TraceLoggingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0:
                // Log the error's stack trace, one formatted line per frame.
                Throwable th = (Throwable) obj;
                String event = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                StackTraceElement[] stackTrace = th.getStackTrace();
                Checks.checkNotNullValue(stackTrace, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                StringBuffer stringBuffer = new StringBuffer();
                // Each frame is turned into a string and passed through Checks.formatTraceLine. An
                // empty stack trace produces an empty string, which is still logged.
                for (StackTraceElement stackTraceElement : stackTrace) {
                    stringBuffer.append(Checks.formatTraceLine(stackTraceElement + "" + ""));
                }
                String trace = stringBuffer.toString();
                Checks.checkNotNullValue(trace, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                AdRevenueTracker.log(event, trace);
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                return Unit.INSTANCE;
            case 1:
                // Returns true for a null argument and false for anything else.
                return Boolean.valueOf(obj == null);
            case 2:
                String value = (String) obj;
                // The string goes through the null check and is returned unchanged.
                Checks.checkNotNullParameter(value, "");
                return value;
            case 3:
                Element element = (Element) obj;
                // Returns the element only when it is a CoroutineDispatcher and null otherwise;
                // casting null does not throw.
                if (element instanceof CoroutineDispatcher) {
                    obj2 = (CoroutineDispatcher) element;
                }
                return (CoroutineDispatcher) obj2;
            case 4:
                Element element2 = (Element) obj;
                // The same filter as kind 3, here for ExecutorCoroutineDispatcher.
                if (element2 instanceof ExecutorCoroutineDispatcher) {
                    obj2 = (ExecutorCoroutineDispatcher) element2;
                }
                return (ExecutorCoroutineDispatcher) obj2;
            default:
                return obj;
        }
    }
}
