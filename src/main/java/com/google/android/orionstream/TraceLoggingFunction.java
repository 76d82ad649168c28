package com.google.android.orionstream;

import com.facebook.appevents.OooOOO_2;

import kotlinx.coroutines.o000O0Oo_2;
import kotlinx.coroutines.o0Oo0oo_2;

import app.analytics2.AdRevenueTracker;

import checks.AdChecks;

import result.CallbackResult;

import callbacks.Callback;

import coroutine.Element;

public final class TraceLoggingFunction implements Callback {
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
                String str = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                StackTraceElement[] stackTrace = th.getStackTrace();
                AdChecks.checkNotNullValue(stackTrace, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                StringBuffer stringBuffer = new StringBuffer();
                for (StackTraceElement stackTraceElement : stackTrace) {
                    stringBuffer.append(AdChecks.formatTraceLine(stackTraceElement + "" + ""));
                }
                String stringBuffer2 = stringBuffer.toString();
                AdChecks.checkNotNullValue(stringBuffer2, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                AdRevenueTracker.log(str, stringBuffer2);
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                return CallbackResult.INSTANCE;
            case 1:
                return Boolean.valueOf(obj == null);
            case 2:
                String value = (String) obj;
                AdChecks.checkNotNullParameter(value, "");
                return value;
            case 3:
                Element certChain = (Element) obj;
                if (certChain instanceof o0Oo0oo_2) {
                    obj2 = (o0Oo0oo_2) certChain;
                }
                return (o0Oo0oo_2) obj2;
            case 4:
                Element certChain2 = (Element) obj;
                if (certChain2 instanceof o000O0Oo_2) {
                    obj2 = (o000O0Oo_2) certChain2;
                }
                return (o000O0Oo_2) obj2;
            default:
                return obj;
        }
    }
}
