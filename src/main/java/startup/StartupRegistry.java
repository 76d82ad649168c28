/*
 * One shared StartupEntry, created when this class is first initialized.
 */
package startup;

/** The start-up registry: holds the default entry. */
public final class StartupRegistry {
    public static final StartupEntry DEFAULT_ENTRY = new StartupEntry();
}
