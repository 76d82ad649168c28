package collections;

/** Another name of collections.CollectionUtils, the app's collection helpers. */
public final class ListUtils extends CollectionUtils {

    private ListUtils() {
    }
}
