/*
 * One shared instance lives in CALLBACKS behind a private constructor. The static field current is
 * replaced on create and resume and cleared on destroy of that same activity. Holding it through a
 * WeakReference means the tracker never keeps an activity alive.
 */
package revenue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The activity lifecycle callbacks that StreamApplication registers: keeps the activity on screen, for the code
 * that needs the current activity (LifecycleTracker.currentActivity()).
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleTracker CALLBACKS = new LifecycleTracker();

    /**
     * It starts empty, so currentActivity returns null before the first activity is created.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private LifecycleTracker() {
    }

    /** The activity last resumed, while it is not destroyed. */
    public static Activity currentActivity() {
        // Returns null once the activity is destroyed or collected.
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // It is also set on create, so a new activity counts as current before it resumes.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer activity in place: A resumed, B resumed, A destroyed
        // still leaves B.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
