/*
 * Static accessors that read ad-unit ids from AwsConfig's current ad units on each call. A config
 * change is therefore seen on the next call, since nothing is cached.
 */
package adunit;

import com.google.android.orionstream.aws.AwsConfig;

/** The ad-unit ids of the remote config's current mediation. */
public final class AdUnitIds {
    private AdUnitIds() {}

    /** The interstitial unit: splash, navigation gates and the app-open ad show it. */
    public static String interstitialUnitId() {
        return AwsConfig.INSTANCE.getAdUnits().getAdInter();
    }

    /** The native unit that CPC users' ads are preloaded from. */
    public static String nativeUnitId() {
        return AwsConfig.INSTANCE.getAdUnits().getAdNative();
    }

    /**
     * The collapsible-banner unit; ViewUtils reads the same value straight from AwsConfig.
     */
    public static String bannerUnitId() {
        return AwsConfig.INSTANCE.getAdUnits().getAdCollapsibleBanner();
    }
}
