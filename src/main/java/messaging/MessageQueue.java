/*
 * Tasks travel as Messages whose obj is the Runnable, sent to a main-looper Handler whose callback
 * is dispatch. Each message stays in pendingMessages from post until it runs, and paused posts
 * also get an entry in messageTimes.
 */
package messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Delayed tasks on the main thread that an activity can hold while it is stopped: it keeps the posted
 * messages, and while paused (pausedAtMillis set) it remembers when each one is due, so that the
 * activity re-posts them with the delay they had left (see WebStreamActivity.onStop/onResume).
 */
public final class MessageQueue {
    public Handler handler = new Handler(Looper.getMainLooper(), this::dispatch);
    public long pausedAtMillis;
    public final ArrayList<Message> pendingMessages = new ArrayList<>();
    public final HashMap<Message, Long> messageTimes = new HashMap<>();

    // Runs the task after delayMillis; while paused the task waits with its full delay for the resume.
    public void postDelayed(long delayMillis, Runnable task) {
        // handler is a public, non-final field; once it is set to null, posts are dropped without
        // running.
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.obj = task;
        pendingMessages.add(message);
        // Zero means not paused. The due time is counted from the pause moment: paused at 5000
        // with a delay of 300 records 5300.
        if (pausedAtMillis != 0L) {
            messageTimes.put(message, pausedAtMillis + delayMillis);
        } else {
            // sendMessageAtTime works in uptimeMillis, so the due time is absolute on the
            // Handler's own clock.
            handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    private boolean dispatch(Message message) {
        // The message is removed before the task runs, so it leaves pendingMessages even if the
        // task throws.
        pendingMessages.remove(message);
        ((Runnable) message.obj).run();
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
