/*
 * Static entry points around shared state. put writes through boxStore, which must be set before
 * the first call. The ad methods pass straight on to AdManager.instance and
 * ActivityNavigator.INSTANCE, and the dp methods use the system display metrics.
 */
package kotlinx.serialization.json.internal;

import android.app.Activity;

import callbacks.AdCallback;
import navigation.ActivityNavigator;

import android.content.res.Resources;

import io.objectbox.BoxStore;

import ads2.AdManager;

/** The app's store and dimension helper: the ObjectBox store (set up by StreamApplication), dp to pixels, ad set-up. */
public final class StoreHelper {

    /** The app's ObjectBox store. */
    public static BoxStore boxStore;

    private StoreHelper() {
    }

    /** Sets up the interstitial provider of the current mediation (on start-up and when the mediation changes). */
    public static void createAdProvider() {
        AdManager.instance.createProvider();
    }

    /** Stores an entity in its box; returns its id. */
    public static <T> long put(Class<T> entityClass, T entity) {
        // boxFor finds the box of the class on each call; the class must be an entity known to
        // this store.
        return boxStore.boxFor(entityClass).put(entity);
    }

    /** dp to whole pixels. */
    public static int dpToPx(int dp) {
        // Rounded to nearest: 5dp at density 2.625 is 13.125, plus 0.5 is 13.625, truncated to 13.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp to pixels. */
    public static float dpToPxFloat(float dp) {
        // Not rounded: 5dp at density 2.625 stays 13.125.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The interstitial gate: shows the interstitial when one is ready, then calls the callback (ActivityNavigator). */
    public static void showInterstitialThen(Activity activity, String placement, AdCallback callback) {
        ActivityNavigator.INSTANCE.navigate(activity, placement, callback);
    }
}
