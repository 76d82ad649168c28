/*
 * A mutable static that AppExit reads when it calls System.exit; it starts at 0.
 */
package appexit;

/** The exit code the app ends its process with. */
public final class ExitFlags {
    public static int code = 0;
}
