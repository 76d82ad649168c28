package com.facebook.internal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.OooOo00_2;

/** Runs a task on the main thread; the screen width in pixels. */
public final class oOO00O_2 {
    private oOO00O_2() {
    }

    public static void Oooooo0(Object owner, Function0<?> task) {
        OooOo00_2.Oooo0O0(owner, task);
    }

    public static int OooOooo(Context context) {
        return OooOo00_2.OooOOO(context);
    }
}
