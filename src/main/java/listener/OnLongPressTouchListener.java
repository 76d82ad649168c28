/*
 * Builds a long press from a main-looper Handler. ACTION_DOWN schedules the action after the
 * system long-press timeout, and ACTION_UP or ACTION_CANCEL takes it back out of the queue. The
 * action therefore runs only for a touch still held when the timeout passes.
 */
package listener;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Takes every touch of a view and runs an action when the touch is held for the long-press time. */
public final class OnLongPressTouchListener implements View.OnTouchListener {
    public final Runnable action;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OnLongPressTouchListener(Runnable action) {
        this.action = action;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.postDelayed(action, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(action);
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own click and long-click handling
        // never sees the touch.
        return true;
    }
}
