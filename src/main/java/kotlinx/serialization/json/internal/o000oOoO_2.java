package kotlinx.serialization.json.internal;

import android.app.Activity;

import callbacks.AdCallback;
import navigation.ActivityNavigator;

import android.content.res.Resources;

import io.objectbox.BoxStore;

import ads2.AdManager;

/** The app's store and dimension helper: the ObjectBox store (set up by StreamApplication), dp to pixels, ad set-up. */
public final class o000oOoO_2 {

    /** The app's ObjectBox store. */
    public static BoxStore OooO0OO;

    private o000oOoO_2() {
    }

    /** Sets up the interstitial provider of the current mediation (on start-up and when the mediation changes). */
    public static void OooOOo() {
        AdManager.instance.createProvider();
    }

    /** Stores an entity in its box; returns its id. */
    public static <T> long OooOoOO(Class<T> entityClass, T entity) {
        return OooO0OO.boxFor(entityClass).put(entity);
    }

    /** dp to whole pixels. */
    public static int OooO0o(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp to pixels. */
    public static float OooO0o0(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The interstitial gate: shows the interstitial when one is ready, then calls the callback (ActivityNavigator). */
    public static void Oooo000(Activity activity, String placement, AdCallback callback) {
        ActivityNavigator.INSTANCE.navigate(activity, placement, callback);
    }

    public static void OooOooo(Activity activity, String placement, AdCallback callback) {
        Oooo000(activity, placement, callback);
    }
}
