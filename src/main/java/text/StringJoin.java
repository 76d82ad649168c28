package text;

/** Another name of text.StringUtils, the app's string helpers. */
public final class StringJoin extends text.StringUtils {

    private StringJoin() {
    }
}
