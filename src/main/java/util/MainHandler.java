/*
 * Binds a Handler to the main looper from any thread and exposes the creating context to posted
 * work.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread, made by an activity for its delayed work. */
public final class MainHandler extends Handler {
    public final Context context;

    public MainHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }
}
