package app.validation;

/** Another name of checks.AdChecks, the app's null-check helper. */
public final class ParamValidator extends checks.AdChecks {

    private ParamValidator() {
    }
}
