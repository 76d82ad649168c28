/*
 * Helper that loads the config's collapsible-banner unit into a frame.
 */
package adview;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.orionstream.aws.AwsConfig;

import ads.BannerAdLoader;

/** Loads the remote config's banner unit into a screen's banner frame. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void loadBanner(FrameLayout frame) {
        // The frame's context must be a FragmentActivity; the cast fails for any other context.
        BannerAdLoader.loadBanner((FragmentActivity) frame.getContext(), AwsConfig.INSTANCE.getAdUnits().getAdCollapsibleBanner(), frame);
    }
}
