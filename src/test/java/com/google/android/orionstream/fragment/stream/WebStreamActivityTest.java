/*
 * Checks the full-screen path from a player to WebStreamActivity. The first test has the player's
 * page ask for a custom view. After the looper runs past the interstitial gate, it finds
 * WebStreamActivity started for a result, with the view parked in FullscreenHolder.customView. The
 * other tests start WebStreamActivity directly with that static already set, then check its timed
 * interstitial message and the result code it finishes with. The static keeps a view across tests,
 * so tearDown clears it.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.FullscreenHolder;
import com.google.android.orionstream.activity.WebStreamActivity;
import com.google.android.orionstream.bean.WatchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.interstitial.ShowAdTask;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The players' full-screen video goes to WebStreamActivity, which shows an interstitial on a timer. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class WebStreamActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        TestApp.stop();
        FullscreenHolder.customView = null;
    }

    @Test
    public void thePagesFullScreenVideoOpensTheFullScreenActivityAfterTheInterstitialGate() {
        MainActivity activity = TestApp.host();
        WatchHistory movie = new WatchHistory();
        movie.setDbId(42);
        MoviePlayWebFragment player = new MoviePlayWebFragment(movie);
        activity.push(player);
        shadowOf(getMainLooper()).idle();
        View video = new View(activity);

        // Calls the WebChromeClient the fragment installed, as the page entering full screen
        // would; the empty lambda is the hide callback passed along with the view.
        shadowOf(player.binding.movieWeb).getWebChromeClient().onShowCustomView(video, () -> { });
        // Five seconds of looper time are given to the gate before the start is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WebStreamActivity.class.getName(), started.intent.getComponent().getClassName());
        // 100 is the request code the player starts the full-screen activity with.
        assertEquals(100, started.requestCode);
        // The view is handed over through the static holder, not through the intent.
        assertSame(video, FullscreenHolder.customView);
    }

    @Test
    public void theTimedInterstitialIsScheduledAgainAfterItFailsToLoad() {
        View video = new View(org.robolectric.RuntimeEnvironment.getApplication());
        FullscreenHolder.customView = video;
        // setup() runs create, start and resume, so by the time get() returns the held view is
        // attached and the first timer message is posted.
        WebStreamActivity player = Robolectric.buildActivity(WebStreamActivity.class, new Intent()).setup().get();
        assertSame(player.getBinding().videoFullView, video.getParent());
        // Exactly one pending message, the interstitial timer.
        assertEquals(1, player.messageQueue.pendingMessages.size());

        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5)); // minPlayFirst
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60)); // the loader's retries
        // Still one pending message, so after the failure the timer was posted again, neither
        // dropped nor doubled.
        assertEquals(1, player.messageQueue.pendingMessages.size());
        // The rescheduled message carries a ShowAdTask of kind 1.
        assertEquals(1, ((ShowAdTask) player.messageQueue.pendingMessages.get(0).obj).kind);
    }

    /** As on a device, finishing hands the caller the result code set so far (Robolectric's finish only marks it). */
    @Implements(Activity.class)
    public static class ResultAtFinish extends ShadowActivity {
        /**
         * Static so the test can read it after the activity has finished; it is reset before each
         * use because it outlives every activity.
         */
        static Integer code;

        @Implementation
        @Override
        protected void finish() {
            // Read before super.finish() so the code set by the activity is captured at the moment
            // of finishing.
            code = getResultCode();
            super.finish();
        }
    }

    @Test
    @Config(shadows = {BundledConfig.class, ResultAtFinish.class})
    public void backClosesTheFullScreenWithItsResult() {
        FullscreenHolder.customView = new View(org.robolectric.RuntimeEnvironment.getApplication());
        WebStreamActivity player = Robolectric.buildActivity(WebStreamActivity.class, new Intent()).setup().get();
        // Cleared after setup so that only the finish caused by back is counted.
        ResultAtFinish.code = null;
        player.onBackPressed(); // what the back key calls
        // The activity finishes with result code 1.
        assertEquals(Integer.valueOf(1), ResultAtFinish.code);
    }
}
