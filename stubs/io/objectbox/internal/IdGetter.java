/*
 * Stand-in for ObjectBox's IdGetter (io.objectbox:objectbox-java): the generated meta class's reader of an entity's id.
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
