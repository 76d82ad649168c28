/*
 * Sets up the process-wide state the app's code reads, for one Robolectric test: the application
 * in the context holder, MMKV with its default instance, and an ObjectBox store in the given
 * folder. host() builds a resumed MainActivity with cachedLanguage preset, and stop() clears that
 * value again. start() must run before any app code touches these holders.
 */
package testsupport;

import android.app.Application;

import com.google.android.orionstream.bean.MyObjectBox;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

import storage.MmkvLoader;

/** The set-up StreamApplication skips behind its hidden process check: context holder, MMKV and the ObjectBox store. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Each call builds a new BoxStore in storeDir, so every test passes its own empty folder, for
     * example a TemporaryFolder root.
     */
    public static Application start(File storeDir) {
        Application app = RuntimeEnvironment.getApplication();
        base.AppHolder.contextHolder.value = app;
        // MMKV has to be initialized before defaultMMKV() can be called on the next line.
        MMKV.initialize(app.getFilesDir().getAbsolutePath(), new MmkvLoader(app));
        storage.AppStorage.mmkv = MMKV.defaultMMKV();
        storage.AppStorage.mmkv.removeValueForKey(""); // every hidden key is "": one slot that earlier tests may have filled
        kotlinx.serialization.json.internal.StoreHelper.boxStore = MyObjectBox.builder().baseDirectory(storeDir).build();
        ads.AppOpenAdManager.receiver = null; // the app-open manager outlives an earlier test's application and its receiver
        return app;
    }

    /** MainActivity past the splash's first request, whose language list is a hidden value (set back in {@link #stop}). */
    public static com.evlavio.safe.orion.stream.activity.MainActivity host() {
        // Set before the activity is built, so the splash's first request already finds a
        // language.
        com.google.android.orionstream.http.TmdbUrls.cachedLanguage = "en";
        // setup() takes the activity through create, start and resume before it is returned.
        return org.robolectric.Robolectric.buildActivity(com.evlavio.safe.orion.stream.activity.MainActivity.class).setup().get();
    }

    public static void stop() {
        // Cleared so that the next test starts without a cached language; call this after any test
        // that used host().
        com.google.android.orionstream.http.TmdbUrls.cachedLanguage = null;
    }
}
