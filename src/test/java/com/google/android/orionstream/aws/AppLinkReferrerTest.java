/*
 * Runs both install-attribution paths of AppLinkReferrer on an app started in a temporary folder:
 * start, for the deferred app link, and handleInstallReferrer with Referrer. Referrer subclasses
 * InstallReferrerClient so that it is always ready and answers getInstallReferrer directly, with
 * no service connection. After both paths have run, UserRole must report a deep-link user.
 */
package com.google.android.orionstream.aws;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.TestApp;

/**
 * Install attribution. The deferred app link comes back empty (no SDK server). The install referrer is split on
 * hidden separators (""), so each parameter is a key without a value, and the whole referrer stands under a hidden key
 * ("") that the click-id check finds; so the referrer marks a deep-link user.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class AppLinkReferrerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The Play install referrer service, answering with one campaign referrer. */
    static final class Referrer extends InstallReferrerClient {
        /**
         * Ready with no connection step, so the code under test can read the referrer right away.
         */
        @Override public boolean isReady() { return true; }
        @Override public void startConnection(InstallReferrerStateListener listener) { }
        @Override public void endConnection() { }
        @Override public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            // install_referrer is the bundle key ReferrerDetails reads the referrer string from;
            // the value holds two parameters joined by an ampersand.
            bundle.putString("install_referrer", "utm_source=invite&utm_medium=share");
            return new ReferrerDetails(bundle);
        }
    }

    @Test
    public void campaignReferrerMarksADeepLinkUser() throws Exception {
        Application app = TestApp.start(dir.getRoot());
        com.facebook.FacebookSdk.sdkInitialize(app); // FacebookInitProvider's work at process start

        AppLinkReferrer.start(app);
        // Runs the main-thread work that start posted, before the referrer is handled.
        shadowOf(Looper.getMainLooper()).idle();
        AppLinkReferrer.handleInstallReferrer(new Referrer());
        Thread.sleep(200); // the deferred link's answer and any role write run off the main thread

        assertTrue(UserRole.INSTANCE.isDeepLinkUser());
    }
}
