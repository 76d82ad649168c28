/*
 * Verifies that the host's start-up goes on to the consent form step and passes itself as the
 * activity. The FormRequests shadow replaces loadAndShowConsentFormIfRequired: it records the
 * calling activity and reports the form dismissed at once, so start-up carries on. The test starts
 * the app in a temporary folder, drains the main looper, then expects status NOT_REQUIRED and
 * exactly one request, made by the host itself.
 */
package com.evlavio.safe.orion.stream.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** MainActivity asks UMP for the consent status; once it is known, ConsentInfoListener asks for the form. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, MainActivityConsentTest.FormRequests.class},
        instrumentedPackages = {"checks", "com.google.android.ump"})
public class MainActivityConsentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Records the form requests; the platform decides from the status whether a form shows. */
    @Implements(UserMessagingPlatform.class)
    public static class FormRequests {
        /**
         * Static because the shadowed method is static; the test reads its size and its first
         * entry.
         */
        static final List<Activity> requests = new ArrayList<>();

        @Implementation
        protected static void loadAndShowConsentFormIfRequired(Activity activity,
                ConsentForm.OnConsentFormDismissedListener listener) {
            requests.add(activity);
            // A null error means the form closed without failure, so the caller goes on as it
            // would after a dismissed form.
            listener.onConsentFormDismissed(null);
        }
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void theConsentFormIsRequestedOnceTheStatusIsKnown() {
        TestApp.start(dir.getRoot());
        MainActivity activity = TestApp.host();
        // Runs the posted consent-update callbacks, which lead to the form request, before the
        // checks.
        shadowOf(getMainLooper()).idle();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(activity);
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.getConsentStatus());
        assertEquals(1, FormRequests.requests.size());
        assertSame(activity, FormRequests.requests.get(0));
    }
}
