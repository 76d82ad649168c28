/*
 * Static wrappers over Kotlin's collection functions. They build new lists and sets, slice by an
 * index range, wrap an array as a list, and sort into a new list.
 */
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** The app's collection helpers with Kotlin's kotlin.collections behaviour. */
public class CollectionUtils {

    protected CollectionUtils() {
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Drops duplicates by equals and keeps the iteration order of first occurrences.
        return CollectionsKt.toSet(items);
    }

    /** The items at the indices of the range. */
    public static <T> List<T> slice(List<? extends T> items, IntRange indices) {
        // For example, slicing [a, b, c, d] with 1 until 3 gives [b, c]; an index outside the list
        // throws IndexOutOfBoundsException.
        return CollectionsKt.slice(items, indices);
    }

    public static <T> List<T> subList(List<? extends T> items, IntRange indices) {
        // The same call as slice; the indices come as a range, not as from and to ints.
        return CollectionsKt.slice(items, indices);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // The list is backed by the array, so set writes through to the array and the size is
        // fixed: add and remove throw.
        return ArraysKt.asList(items);
    }

    /** The items in the comparator's order (ActionHandler's season list). */
    public static <T> List<T> sortWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        // sortedWith is stable, so items the comparator finds equal keep their input order, and
        // the input itself is not reordered.
        return CollectionsKt.sortedWith(items, comparator);
    }
}
