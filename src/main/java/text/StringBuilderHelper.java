package text;

/** Another name of text.StringUtils, the app's string helpers. */
public final class StringBuilderHelper extends text.StringUtils {

    private StringBuilderHelper() {
    }
}
