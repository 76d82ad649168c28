/*
 * Runs MainActivity through TestApp and checks three delayed tasks: the one-time messaging topic
 * subscription, the update dialog driven by the config's updateInfo, and the ad reset after a
 * mediation change. Messaging replaces subscribeToTopic with a counting success, and BundledConfig
 * supplies the config. tearDown restores the config model and the ad provider, which are
 * singletons shared across tests.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.AwsModel;
import com.google.android.orionstream.bean.ReInitAdItem;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdCache;
import ads2.AdManager;
import ads2.AdProvider;
import ads2.InterstitialShowCallback;
import app.revenue.AdEventCallback;
import app.revenue.LoadedInterstitial;
import event.UpdateEvent;
import storage.AppStorage;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, MainActivityTaskTest.Messaging.class},
        instrumentedPackages = {"checks", "com.google.firebase.messaging"})
public class MainActivityTaskTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private AwsModel bundled;

    /** A messaging service that takes the subscription (the stand-in has none and fails it), counting the calls. */
    @Implements(FirebaseMessaging.class)
    public static class Messaging {
        /**
         * Static, so setUp resets it before each test.
         */
        static int subscriptions;

        @Implementation
        protected Task<Void> subscribeToTopic(String topic) {
            subscriptions++;
            // An already successful task, so completion listeners run as they would on a real
            // success.
            return Tasks.forResult(null);
        }
    }

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        Messaging.subscriptions = 0;
        // Kept so tearDown can put the bundled model back, since updateDialog replaces it.
        bundled = AwsConfig.INSTANCE.getAwsModel();
        activity = TestApp.host();
    }

    @After
    public void tearDown() {
        AwsConfig.INSTANCE.setAwsModel(bundled);
        // Cleared so the provider one test installs cannot reach the next.
        AdManager.instance.provider = null;
        TestApp.stop();
    }

    @Test
    public void tenSecondsAfterStartTheTopicIsSubscribedOnceAndTheFlagStored() {
        // Ten seconds of looper time runs the delayed subscription.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, Messaging.subscriptions);
        assertTrue(AppStorage.getBoolean("")); // the flag's key is a hidden value ("")

        // A second run sees the stored flag and does not subscribe again.
        new MainActivityTask(activity, 1).invoke();
        assertEquals(1, Messaging.subscriptions);
    }

    private Dialog updateDialog(boolean force) {
        // Round-trips the current model through Gson so the updateInfo fields can be set by their
        // JSON names.
        JsonObject json = new Gson().toJsonTree(bundled).getAsJsonObject();
        JsonObject update = json.getAsJsonObject("updateInfo");
        update.addProperty("enable", true);
        update.addProperty("force", force);
        update.addProperty("pack", "com.example.next");
        AwsConfig.INSTANCE.setAwsModel(new Gson().fromJson(json, AwsModel.class));
        // idle then runs the posted work, so the dialog is shown before it is fetched.
        activity.onMessage(new UpdateEvent());
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theUpdateEventShowsTheDialogWhoseButtonOpensTheStoreAndAForcedOneHasNoCancel() {
        Dialog dialog = updateDialog(true);
        // A forced update shows the update-required title and the new-version text.
        assertEquals(activity.getString(R.string.str_update_required), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.str_new_version_msg), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // force true hides the cancel button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());
        dialog.findViewById(R.id.btnYes).performClick();
        // The update is not installed: the store link (a hidden URL, "" here) followed by the package name.
        assertEquals("com.example.next", shadowOf(activity).getNextStartedActivity().getDataString());

        Dialog optional = updateDialog(false);
        assertEquals(View.VISIBLE, optional.findViewById(R.id.btnCancel).getVisibility());
        // Cancel dismisses the optional dialog.
        optional.findViewById(R.id.btnCancel).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void aMediationChangeClearsTheAdCacheAndReloadsTheInterstitial() {
        List<String> calls = new ArrayList<>();
        // Records the clear and load calls; isAvailable returning false means no interstitial is
        // ready.
        AdManager.instance.provider = new AdProvider() {
            @Override
            public void loadAd(Activity a, AdEventCallback callback, String adUnitId) {
                calls.add("load " + adUnitId);
            }

            @Override
            public boolean isAvailable() {
                return false;
            }

            @Override
            public void show(Activity a, InterstitialShowCallback callback, String adUnitId) {
            }

            @Override
            public void clear() {
                calls.add("clear");
            }
        };
        // A cached interstitial that the reset must drop.
        AdCache.loadedInterstitials.add(new LoadedInterstitial(0, "admob-inter", new Object()));
        activity.onMessage(new ReInitAdItem(0, false));
        // idle runs the posted reset.
        shadowOf(getMainLooper()).idle();
        assertTrue(AdCache.loadedInterstitials.isEmpty());
        // The reload is the last call, so it comes after the clear.
        assertEquals("load admob-inter", calls.get(calls.size() - 1));
        assertTrue(calls.contains("clear"));
    }
}
