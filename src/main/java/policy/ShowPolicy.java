/*
 * isLenient is a constant false, and the private constructor leaves no instances.
 */
package policy;

/** Whether a provider may try to show with nothing loaded; it may not. */
public final class ShowPolicy {
    private ShowPolicy() {}

    public static boolean isLenient() {
        return false;
    }
}
