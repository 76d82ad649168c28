package textutil;

/** Another name of text.StringUtils, the app's string helpers. */
public final class StringBuilders extends text.StringUtils {

    private StringBuilders() {
    }
}
