/*
 * An immutable holder of one name, set in the constructor.
 */
package reflect;

/** Reference to a delegated property, by name. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
