/*
 * Static Java entry points onto kotlin.text.StringsKt. Most methods pass their arguments straight
 * on, fix ignoreCase to false where the signature has none, and accept mask parameters without
 * using them. The join family appends each part with StringBuilder.append(Object), and the path
 * helpers append to a builder the caller owns.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** The app's string helpers with Kotlin's kotlin.text behaviour, the joining helpers among them. */
public class StringUtils {

    /**
     * The constructor is protected, so the class can be subclassed but not instantiated from
     * unrelated code.
     */
    protected StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // A plain length check, unlike isBlank: null and the empty string count as empty, but a
        // run of spaces does not, so two spaces give isEmpty false and isBlank true.
        return text == null || text.length() == 0;
    }

    public static boolean isSameText(String text, String other, boolean ignoreCase) {
        // Two nulls are equal and a single null is not; "Abc" and "aBC" match only with ignoreCase
        // true.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive, and every occurrence is replaced: replace("a-b-c", "-", "+") gives
        // "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits text at the delimiters, case-sensitive; a limit of 0 keeps every part (mask: the defaulted arguments). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // "a,b;c" split at "," and ";" gives a, b and c with limit 0, and a and "b;c" with limit
        // 2.
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // A negative startIndex is treated as 0, and a missing string gives -1.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOfString(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // The same call as indexOf.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOfAnyChar(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        // Unlike StringsKt.indexOfAny, startIndex comes first here; the result is the first index
        // at or after it holding any listed char, or -1.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatchesString(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        // Compares length chars from each offset and is false when either region runs past its
        // text: ("hello", 3, "lo", 0, 3) is false.
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static boolean regionMatchesCharSequence(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // The CharSequence form; a region out of range also gives false.
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** The parts one after another, as a string template builds them. */
    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as the text null: join("id", 7, null) gives
            // "id7null".
            text.append(part);
        }
        return text.toString();
    }

    public static String concat(Object... parts) {
        return join(parts);
    }

    public static String format(Object... parts) {
        // No placeholder handling, as with concat and formatKey: format("%d", 5) gives "%d5".
        return join(parts);
    }

    public static String formatKey(Object... parts) {
        return join(parts);
    }

    public static String joinPath(StringBuilder path, int id, String suffix) {
        // This changes the caller's builder: a builder holding "img_" becomes "img_3.jpg" after
        // joinPath(sb, 3, ".jpg"), which returns the same text.
        return path.append(id).append(suffix).toString();
    }

    public static String joinPathLong(StringBuilder path, long id, String suffix) {
        return path.append(id).append(suffix).toString();
    }

    public static String appendAndBuild(Object value, StringBuilder text) {
        // Returns the whole builder's text, not just the appended value's.
        return text.append(value).toString();
    }
}
