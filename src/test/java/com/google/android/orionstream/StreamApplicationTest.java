/*
 * Runs the host's start in two steps against the manifest's application. With MMKV's root
 * directory and AppStorage.mmkv cleared, building MainActivity must throw an IllegalStateException
 * raised inside MMKV. The test then does by hand what start-up skips here: it runs the init
 * provider, opens MMKV in the files folder, fills the context holder and calls initServices, which
 * leaves the object store set. A second activity then gets as far as the splash before its setup
 * throws.
 */
package com.google.android.orionstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.fragment.SplashFragment;
import com.tencent.mmkv.MMKV;

import kotlinx.serialization.json.internal.StoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import base.AppHolder;
import storage.AppStorage;

/**
 * The start as the host does it: the application named in the manifest runs its process check, and
 * the launcher activity pushes the splash. The check's value is hidden (empty), so the set-up it guards is skipped and
 * the activity stops at the unset storage; the test then does the guarded set-up itself and goes on from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = testsupport.BundledConfig.class, instrumentedPackages = "checks")
public class StreamApplicationTest {
    @Test
    public void theHostStopsAtTheStorageAndShowsTheSplashOnceTheGuardedSetUpRan() {
        StreamApplication app = (StreamApplication) RuntimeEnvironment.getApplication();
        // A fresh process: the storage that earlier tests in this JVM opened is closed again.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", null);
        AppStorage.mmkv = null;
        try {
            Robolectric.buildActivity(MainActivity.class).create();
            fail("MainActivity started without its storage");
        } catch (IllegalStateException expected) {
            // The top frame pins the failure to MMKV itself, not to some other
            // IllegalStateException raised in the activity.
            assertTrue(expected.getStackTrace()[0].getClassName().startsWith("com.tencent.mmkv"));
        }

        // The Facebook SDK's provider runs at process start on a device; Robolectric starts no provider itself.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // MMKV has to be initialised before defaultMMKV can hand out its instance.
        MMKV.initialize(app.getFilesDir().getAbsolutePath(), null);
        AppStorage.mmkv = MMKV.defaultMMKV();
        AppHolder.contextHolder.value = app;
        app.initServices();
        assertNotNull(StoreHelper.boxStore);

        // The splash shows, then stops at its first catalogue request: the language list it reads is a hidden value.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class);
        try {
            // setup runs create through resume; the throw stops it partway, after the splash has
            // already been pushed.
            host.setup();
            fail("the splash's request went past the hidden language list");
        } catch (NullPointerException stop) {
            assertEquals("getApiUrlWithLanguage", stop.getStackTrace()[0].getMethodName());
        }
        // get() still returns the instance created before the throw.
        MainActivity activity = host.get();
        assertTrue(activity.navStack.peek() instanceof SplashFragment);
        // The splash on top belongs to this activity, not to one left over from the failed first
        // build.
        assertSame(activity, activity.navStack.peek().getActivity());
    }
}
