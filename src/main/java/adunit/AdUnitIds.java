package adunit;

import com.google.android.orionstream.aws.AwsConfig;

/** The ad-unit ids of the remote config's current mediation, under the names the screens ask for them. */
public final class AdUnitIds {
    private AdUnitIds() {}

    /** The interstitial unit: splash, navigation gates and the app-open ad show it. */
    public static String splash() {
        return AwsConfig.INSTANCE.getAdUnits().getAdInter();
    }

    public static String splashUnitId() {
        return splash();
    }

    public static String interstitialUnitId() {
        return splash();
    }

    public static String currentAdUnitId() {
        return splash();
    }

    public static String adKey() {
        return splash();
    }

    public static String getPlacement() {
        return splash();
    }

    public static String getInterstitialAdUnitId() {
        return splash();
    }

    /** The native unit that CPC users' ads are preloaded from. */
    public static String cpc() {
        return AwsConfig.INSTANCE.getAdUnits().getAdNative();
    }

    public static String getNativePlacementId() {
        return cpc();
    }

    public static String getBannerAdUnitId() {
        return AwsConfig.INSTANCE.getAdUnits().getAdCollapsibleBanner();
    }
}
