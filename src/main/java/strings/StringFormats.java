package strings;

/** Another name of text.StringUtils, the app's string helpers. */
public final class StringFormats extends text.StringUtils {

    private StringFormats() {
    }
}
