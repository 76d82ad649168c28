package base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import delegates.AdapterObserver;

/**
 * The application's base class and its global holder: the application context that
 * StreamApplication stores in {@link #contextHolder}, and the grid span count of the lists.
 * The code reaches these under several names; each name below is one of them.
 */
public class AppHolder extends Application {
    /** Holds the application context (set by StreamApplication.onCreate). */
    public static final AdapterObserver contextHolder = new AdapterObserver();
    /** Reads the application context out of {@link #contextHolder}. */
    public static final AdConfigHolder configHolder = new AdConfigHolder();
    public static final AdConfigHolder instance = configHolder;
    public static final AdConfigHolder holder = configHolder;
    public static final AdConfigHolder INSTANCE = configHolder;
    public static final AdConfigHolder provider = configHolder;
    public static final AdConfigHolder appContext = configHolder;

    /** Columns of the poster grids: four on large and extra-large screens, three on others. */
    public static final int spanCount =
            (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 4 : 3;
    public static final int GRID_SPAN_COUNT = spanCount;
    public static final int STREAM_Spancount = spanCount;
    public static final int gridColumns = spanCount;
    public static final int pageKey = spanCount;
    public static final int DEFAULT_LAYOUT = spanCount;
    public static final int app = spanCount;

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
