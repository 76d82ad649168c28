/*
 * Finishes the activity and the activities below it with the same affinity, then ends the process
 * with the shared exit code.
 */
package appexit;

import android.app.Activity;

/** Ends the app: its activities, then the process. */
public final class AppExit {
    public static void exit(Activity activity) {
        activity.finishAffinity();
        System.exit(ExitFlags.code);
    }
}
