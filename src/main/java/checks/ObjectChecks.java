package checks;

/** Another name of checks.AdChecks, the app's null-check helper. */
public final class ObjectChecks extends checks.AdChecks {

    private ObjectChecks() {
    }
}
