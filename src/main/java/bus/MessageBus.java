/*
 * Three static accessors that all return EventBus.getDefault(), the single process-wide bus, so
 * events posted through any of them reach the same subscribers.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: greenrobot's default EventBus under the accessor names the code uses. */
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus graph() {
        return EventBus.getDefault();
    }
}
