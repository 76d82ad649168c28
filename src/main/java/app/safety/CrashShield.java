/*
 * Keeps one process-wide synchronized set of marked objects. handleThrowable marks an object and
 * prints the stack trace, and isObjectCrashing reads the mark. The keys are weak, so a marked
 * object can still be garbage collected.
 */
package app.safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Remembers the objects whose code threw, so that guarded code skips them from then on. */
public final class CrashShield {
    /**
     * WeakHashMap compares keys with equals, so two equal objects share one mark.
     */
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object object) {
        return crashingObjects.contains(object);
    }

    public static void handleThrowable(Object object, Throwable throwable) {
        crashingObjects.add(object);
        throwable.printStackTrace();
    }
}
