package startup;

/** An entry of the start-up registry; the application reads the default one as it starts. */
public final class StartupEntry {
}
