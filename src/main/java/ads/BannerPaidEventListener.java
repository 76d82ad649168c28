/*
 * Reports the paid events of an AdMob banner. Each value goes to AdRevenueTracker.trackAdRevenue
 * with this unit and then to a listener if one is set. It is then reported as an impression
 * against the collapsible-banner unit from AwsConfig, together with the loaded adapter's response
 * info. Both switch branches run the same steps, so kind does not change the result.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.orionstream.aws.AwsConfig;

import app.analytics2.AdRevenueTracker;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final String adUnit;
    public final AdEventCallback listener;
    public final AdView adView;

    public BannerPaidEventListener(String adUnit, AdView adView, int kind) {
        this.kind = kind;
        this.adUnit = adUnit;
        this.listener = null;
        this.adView = adView;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 0:
                Checks.checkNotNull(adValue, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // Revenue is tracked under this listener's own adUnit.
                AdRevenueTracker.trackAdRevenue(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adUnit, adValue);
                if (listener != null) {
                    listener.onPaidEvent(adValue);
                }
                // The impression below is reported under the configured collapsible-banner id, not
                // adUnit, and that id must be non-null.
                String adCollapsibleBanner = AwsConfig.INSTANCE.getAdUnits().getAdCollapsibleBanner();
                Checks.checkNotNullValue(adCollapsibleBanner, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                ResponseInfo responseInfo = adView.getResponseInfo();
                // Response info can be null, for example before any response exists; then null
                // adapter info is both logged and reported.
                AdapterResponseInfo loadedAdapterResponseInfo = responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null;
                Checks.logAdapterInfo(loadedAdapterResponseInfo);
                AdRevenueTracker.reportAdImpression(adCollapsibleBanner, 5, loadedAdapterResponseInfo, adValue);
                return;
            default:
                Checks.checkNotNull(adValue, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                AdRevenueTracker.trackAdRevenue(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), adUnit, adValue);
                if (listener != null) {
                    listener.onPaidEvent(adValue);
                }
                String adCollapsibleBanner2 = AwsConfig.INSTANCE.getAdUnits().getAdCollapsibleBanner();
                Checks.checkNotNullValue(adCollapsibleBanner2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                ResponseInfo responseInfo2 = adView.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo2 = responseInfo2 != null ? responseInfo2.getLoadedAdapterResponseInfo() : null;
                Checks.logAdapterInfo(loadedAdapterResponseInfo2);
                AdRevenueTracker.reportAdImpression(adCollapsibleBanner2, 5, loadedAdapterResponseInfo2, adValue);
                return;
        }
    }
}
