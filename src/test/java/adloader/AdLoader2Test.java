/*
 * Robolectric tests of the native-ad path. A wrapper queued in NativeAdLoader.pendingAds is bound
 * straight into a StreamNativeAdView. A load that finds no ad ends in one failure with the frame
 * left GONE, and a TopOn listener with no ad queues nothing. disableClick makes the frame take
 * every touch. The loader's static queues are emptied before each test because they outlive the
 * test instances.
 */
package adloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.orionstream.ad.template.StreamNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads2.NativeAdLoader;
import ads2.NativeAdManager;
import ads2.StreamNativeAdListener2;
import app.revenue.AdEventCallback;
import app.revenue.NativeAdWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLoader2Test {
    private Activity activity;
    private StreamNativeAdView frame;

    static final class Recorder extends AdEventCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded(String adUnitId) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(String adUnitId, String message) {
            events.add("failed: " + message);
        }
    }

    /** A native ad as AdMob hands it over; the stand-in never loads one. */
    static final class LoadedNativeAd extends NativeAd {
        OnPaidEventListener paidListener;

        @Override public String getHeadline() { return "Stream tonight"; }
        @Override public String getBody() { return "Watch anywhere"; }
        @Override public String getCallToAction() { return "Install"; }
        /**
         * These optional fields come back null, so the first test also shows that binding copes
         * with an ad that has no advertiser, icon, price, rating, store or response info.
         */
        @Override public String getAdvertiser() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public String getPrice() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getStore() { return null; }
        @Override public ResponseInfo getResponseInfo() { return null; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }
        @Override public void destroy() { }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new StreamNativeAdView(activity);
        // Starts GONE so the tests can see whether loading made the frame VISIBLE or left it
        // unshown.
        frame.setVisibility(View.GONE);
        // This static state is shared by every test; clearing it keeps one test's queued ads and
        // counts out of the next.
        NativeAdLoader.pendingAds.clear();
        NativeAdLoader.requestCounts.clear();
    }

    @Test
    public void aPreloadedNativeAdFillsTheSlotsFrameAtOnce() {
        LoadedNativeAd ad = new LoadedNativeAd();
        NativeAdLoader.pendingAds.offer(new NativeAdWrapper(ad));
        Recorder slot = new Recorder();

        // 1003 is the slot id, which the test reads back from frame.slot.
        AdLoader2.loadAd(1003, slot, frame);

        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1003, frame.slot);
        assertEquals("Stream tonight", frame.binding.primary.getText().toString());
        assertEquals("Watch anywhere", frame.binding.secondary.getText().toString());
        assertEquals("Install", frame.binding.cta.getText().toString());
        // The queued ad was removed from the queue, and the slot's recorder became the loader's
        // current listener.
        assertTrue(NativeAdLoader.pendingAds.isEmpty());
        assertEquals(slot, NativeAdLoader.adListener);
    }

    @Test
    public void aSlotWhoseLoadsFindNoAdHearsTheFailureAfterItsRetries() {
        Recorder slot = new Recorder();
        NativeAdLoader.loadNativeAdIntoView(1001, activity, slot, frame, "native-unit", false);

        // idle runs only the work that is due now, and no callback has come yet, so the failure is
        // reported after a delay.
        shadowOf(getMainLooper()).idle();
        assertTrue(slot.events.isEmpty());
        // Sixty seconds of looper time covers every retry. The recorder holds exactly one failure,
        // so earlier attempts stay silent toward the slot.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(Arrays.asList("failed: No fill."), slot.events);
        // The frame is not shown after a failed load.
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void aTopOnPreloadThatGivesNoAdQueuesNothing() {
        NativeAdManager.unboundAds.clear();
        ATNative loader = new ATNative(activity, "topon-unit", null);
        // An ATNative that never loaded an ad: its loaded callback still fires, but nothing lands
        // in unboundAds.
        new StreamNativeAdListener2(loader, null, 1001, activity, "topon-unit", new Recorder()).onNativeAdLoaded();

        assertTrue(NativeAdManager.unboundAds.isEmpty());
    }

    @Test
    public void aFrameWithClicksDisabledKeepsTouchesFromTheAd() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Before disableClick, the frame lets touches pass through to its children.
        assertFalse(frame.onInterceptTouchEvent(down));
        frame.disableClick();
        // After disableClick, the frame intercepts the down event and consumes it itself, so the
        // ad views inside do not receive it.
        assertTrue(frame.onInterceptTouchEvent(down));
        assertTrue(frame.onTouchEvent(down));
    }
}
