/*
 * Reports ad revenue to Firebase Analytics and keeps a running total in private SharedPreferences.
 * The singleton is built when the class loads and takes its Context from AppHolder, so that holder
 * must be ready first. trackAdRevenue logs one event for each paid impression, carrying the scaled
 * value and a precision label. It then adds the value to the stored total and logs a second event
 * once that total reaches 0.01.
 */
package revenue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.math.RoundingMode;

import base.AppHolder;

public final class AdRevenueTracker {
    public static final AdRevenueTracker instance = new AdRevenueTracker();

    public final FirebaseAnalytics analytics;

    public final SharedPreferences.Editor prefsEditor;
    public final SharedPreferences prefs;

    public AdRevenueTracker() {
        Context context = AppHolder.configHolder.getContext();
        analytics = FirebaseAnalytics.getInstance(context);
        prefs = context.getSharedPreferences(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        prefsEditor = this.prefs.edit();
    }

    public static double round6(double value) {
        // Rounds half up to six decimals from the exact binary value of the double, so for example
        // 1.23456789 becomes 1.234568.
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }

    public void trackAdRevenue(AdValue adValue) {
        double valueMicros;
        float totalStored;
        try {
            Bundle bundle = new Bundle();
            // Converts micros to currency units and keeps 80 percent, so 1500 micros gives 0.0015
            // times 0.8, which is 0.0012.
            valueMicros = round6(((double) adValue.getValueMicros()) / 1000000.0d * 0.8d);
            bundle.putDouble(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), valueMicros);
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            int precision = adValue.getPrecisionType();
            // Maps each known AdValue precision type to its own label, with a fallback label for
            // any other code.
            bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (precision == AdValue.PrecisionType.UNKNOWN ? OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : precision == AdValue.PrecisionType.ESTIMATED ? OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : precision == AdValue.PrecisionType.PUBLISHER_PROVIDED ? OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : precision == AdValue.PrecisionType.PRECISE ? OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})));
            analytics.logEvent(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), bundle);
            totalStored = prefs.getFloat(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 0f);
        } catch (Exception e) {
            e.printStackTrace();
            // If building or logging the first event fails, the stored total is left untouched.
            return;
        }

        // Revenue is accumulated until it reaches 0.01, then reported and reset.
        float totalRevenue = (float) (totalStored + valueMicros);
        // The sum is kept as a float because that is the stored type. For example, 0.009 stored
        // plus 0.0012 gives about 0.0102, so the total event fires and the store is reset to 0,
        // while 0.005 plus 0.0012 saves 0.0062.
        double newTotal = totalRevenue;
        SharedPreferences.Editor editor = prefsEditor;
        try {
            if (newTotal >= 0.01d) {
                Bundle bundle = new Bundle();
                bundle.putDouble(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), newTotal);
                bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                analytics.logEvent(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), bundle);
                editor.putFloat(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), 0f);
            } else {
                editor.putFloat(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), totalRevenue);
            }
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
