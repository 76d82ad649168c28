/*
 * Discards whatever it is given, null included; no instances can be made.
 */
package util;

/** Takes a value and drops it: the fold step that keeps no state. */
public final class Consumers {
    private Consumers() {
    }

    public static void consume(Object value) {
    }
}
