/*
 * Checks the two outcomes of a loaded banner. With a frame, the AdView replaces whatever the frame
 * held; with no frame, it goes into BannerAdLoader.viewPool for later use.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerAdListenerTest {

    @Test
    public void aLoadedBannerTakesItsFrameOrWaitsInThePool() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // A placeholder child, so the test can see the old content removed rather than kept beside
        // the banner.
        frame.addView(new FrameLayout(activity));
        AdView shown = new AdView(activity);
        AdView preloaded = new AdView(activity);
        // The pool is static; emptying it keeps banners from other tests out of the check.
        BannerAdLoader.viewPool.clear();

        new BannerAdListener(frame, shown, "banner-unit").onAdLoaded();
        new BannerAdListener(null, preloaded, "banner-unit").onAdLoaded();

        assertEquals(1, frame.getChildCount());
        assertEquals(shown, frame.getChildAt(0));
        assertTrue(BannerAdLoader.viewPool.contains(preloaded));
    }
}
