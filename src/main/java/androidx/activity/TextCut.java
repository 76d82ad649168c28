/*
 * String helper that slices a text from a start index while dropping some trailing characters.
 */
package androidx.activity;

/** The app's own text helper under this name: cuts the trailing separator off a joined list of names. */
public final class TextCut {
    private TextCut() {
    }

    /** The text from {@code start} on, less its last {@code dropLast} characters (an empty text stays empty). */
    public static String dropLast(String text, int dropLast, int start) {
        // For example, "a, b, " with dropLast 2 and start 0 gives substring(0, 4), which is "a,
        // b". The max keeps the end from falling before the start.
        return text.substring(Math.min(start, text.length()), Math.max(start, text.length() - dropLast));
    }
}
