/*
 * Sends one event to Firebase Analytics with a bundle built from a single string value, from a
 * string map, or left empty. The broadcast loops in AdRevenueTracker call it for each registered
 * logger.
 */
package app.analytics2;

import android.os.Bundle;

import com.facebook.appevents.OooOOO_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import checks.Checks;

import kotlin.text.StringsKt;

public final class AnalyticsLogger {
    /**
     * No code in this class sets it; while it is null, every logEvent call logs nothing.
     */
    public FirebaseAnalytics analytics;

    /**
     * The event name is trimmed before use, and paramValue is ignored whenever params is non-null.
     */
    public final void logEvent(String eventName, String paramValue, Map<String, String> params) {
        Checks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        if (params == null) {
            if (paramValue != null) {
                String pureEventName = StringsKt.trim(eventName).toString();
                if (this.analytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), paramValue);
                    FirebaseAnalytics firebaseAnalytics = this.analytics;
                    if (firebaseAnalytics != null) {
                        String pureEventName2 = StringsKt.trim(pureEventName).toString();
                        firebaseAnalytics.logEvent(pureEventName2, bundle);
                    }
                }
                return;
            }
            String pureEventName3 = StringsKt.trim(eventName).toString();
            FirebaseAnalytics firebaseAnalytics2 = this.analytics;
            if (firebaseAnalytics2 != null) {
                String pureEventName4 = StringsKt.trim(pureEventName3).toString();
                firebaseAnalytics2.logEvent(pureEventName4, new Bundle());
                return;
            }
            return;
        }
        // Map branch: each entry is copied as a string parameter. This is the only branch that
        // catches exceptions, and it prints them.
        String pureEventName5 = StringsKt.trim(eventName).toString();
        try {
            Bundle bundle2 = new Bundle();
            for (String key : params.keySet()) {
                bundle2.putString(key, params.get(key));
            }
            FirebaseAnalytics firebaseAnalytics3 = this.analytics;
            if (firebaseAnalytics3 != null) {
                String pureEventName6 = StringsKt.trim(pureEventName5).toString();
                firebaseAnalytics3.logEvent(pureEventName6, bundle2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
