package checks;

/** Another name of checks.AdChecks, the app's null-check helper. */
public final class Checks extends checks.AdChecks {

    private Checks() {
    }
}
