package text;

/** Another name of text.StringUtils, the app's string helpers. */
public final class TextJoiner extends text.StringUtils {

    private TextJoiner() {
    }
}
