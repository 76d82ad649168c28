/*
 * Holds one eagerly created instance; class loading first makes three calls whose results are
 * discarded.
 */
package app.bootstrap;

import com.facebook.appevents.OooOOO_2;

public final class Bootstrap {
    public static final Bootstrap INSTANCE;

    static {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        INSTANCE = new Bootstrap();
    }
}
