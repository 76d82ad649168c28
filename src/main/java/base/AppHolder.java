/*
 * An Application subclass that gives out the stored application context through several static
 * accessors. All of them go through the same ContextAccessor and throw IllegalStateException until
 * the context is stored. The grid span count is computed once, when the class loads, from the
 * system configuration's screen size.
 */
package base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import delegates.NotNullDelegate;

/**
 * The application's base class and its global holder: the application context that
 * StreamApplication stores in {@link #contextHolder}, and the grid span count of the lists.
 */
public class AppHolder extends Application {
    /** Holds the application context (set by StreamApplication.onCreate). */
    public static final NotNullDelegate contextHolder = new NotNullDelegate();
    /** Reads the application context out of {@link #contextHolder}. */
    public static final ContextAccessor configHolder = new ContextAccessor();

    /** Columns of the poster grids: four on large and extra-large screens, three on others. */
    public static final int spanCount =
            (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 4 : 3;

    /**
     * Each of the five static accessors from here down returns the same context from configHolder.
     */
    public static Context getContext() {
        return configHolder.getContext();
    }

    public static Context appContext() {
        return configHolder.getContext();
    }

    public static Context get() {
        return configHolder.getContext();
    }

    public static Context getInstance() {
        return configHolder.getContext();
    }

    public static Context screenWidth() {
        return configHolder.getContext();
    }
}
