/*
 * Hands the application and an app id to AppEventsLogger.activateApp in one static call, keeping
 * no state here.
 */
package tracking;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

/** Starts the app-event tracking of the application (null: the SDK's own app id). */
public final class TrackingInit {
    public static void start(Application application, String applicationId) {
        AppEventsLogger.activateApp(application, applicationId);
    }
}
