/*
 * Reads the holder's value on every call and casts it to Context, throwing if nothing is stored
 * yet; properties[0] supplies the name used in that message.
 */
package base;

import android.content.Context;

import reflect.PropertyRef;

/** Accessor of the application context held by {@link AppHolder#contextHolder}. */
public class ContextAccessor {
    /** The delegated properties: [0] is the application context. */
    public static final PropertyRef[] properties = {new PropertyRef("context")};

    public Context getContext() {
        Object value = AppHolder.contextHolder.value;
        if (value == null) {
            throw new IllegalStateException("Property " + properties[0].name + " should be initialized before get.");
        }
        // The cast fails with ClassCastException if the holder holds something other than a
        // Context.
        return (Context) value;
    }

    public Context get() {
        return getContext();
    }
}
