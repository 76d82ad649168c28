/*
 * Static helpers that forward to Kotlin's Intrinsics, ResultKt and RangesKt, plus a log helper and
 * an asset reader. Several names share one target. The checkNotNull-like names fail on a null
 * value, the parameter checks fail on a null argument named by the string, and the expression
 * checks fail on a null value named by the expression text.
 */
package checks;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** The app's null-check helper. Each check throws what Kotlin's own check throws. */
public class Checks {

    protected Checks() {
    }

    /**
     * Null-aware equality: two nulls are equal, a single null is not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Only a null check, the same as checkNotNull; nothing about a non-null value is examined.
     */
    public static void validateDate(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkCastNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullCast(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        // Calls checkParameterIsNotNull, an Intrinsics entry different from the three methods
        // above, which also fails on a null argument.
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** Result helpers: a failed result holds the throwable, throwOnFailure rethrows it. */
    public static Object createFailure(Throwable exception) {
        // The returned object is the failure marker a Result holds, not a Result itself.
        // throwOnFailure returns normally for any value that is not such a marker, such as a plain
        // success value.
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Range from start to end, end excluded. */
    public static IntRange until(int start, int end) {
        // For example, until(2, 5) covers 2, 3 and 4, and when end is at most start the range is
        // empty.
        return RangesKt.until(start, end);
    }

    public static IntRange range(int start, int end) {
        // The same as until: range(0, 3) gives 0, 1 and 2, not 0 through 3.
        return RangesKt.until(start, end);
    }

    /** One stack-trace line of a logged error. */
    public static String formatTraceLine(String line) {
        // Adds only a trailing newline; the line itself is not trimmed or changed.
        return line + "\n";
    }

    public static void logAdapterInfo(Object adapterResponseInfo) {
        // Logs the value's string form at debug level under the tag Checks; a null argument is
        // logged as the text null.
        Log.d(Checks.class.getSimpleName(), String.valueOf(adapterResponseInfo));
    }

    /** The text of an asset file; what was read before an error. */
    public static StringBuilder read(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, both on normal end
        // and on error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            // readLine drops line breaks and none are added back, so a file with the lines a and b
            // yields ab.
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            // IO errors, a missing file included, are printed and swallowed, so the caller gets no
            // signal that reading stopped early.
            e.printStackTrace();
        }
        return text;
    }
}
