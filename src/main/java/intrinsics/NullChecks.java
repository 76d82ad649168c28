package intrinsics;

/** Another name of checks.AdChecks, the app's null-check helper. */
public final class NullChecks extends checks.AdChecks {

    private NullChecks() {
    }
}
