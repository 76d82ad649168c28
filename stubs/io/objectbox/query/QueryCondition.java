/*
 * Stand-in for ObjectBox's QueryCondition (io.objectbox:objectbox-java): a condition on an entity's property values,
 * made by Property (equal, notEqual, ...) and joined with and/or.
 */
package io.objectbox.query;

import java.util.Map;

public interface QueryCondition<T> {
    /** Stand-in internal: whether the values recorded for one object (property id to value) meet the condition. */
    boolean matches(Map<Integer, Object> values);

    default QueryCondition<T> and(QueryCondition<T> other) {
        return values -> matches(values) && other.matches(values);
    }

    default QueryCondition<T> or(QueryCondition<T> other) {
        return values -> matches(values) || other.matches(values);
    }
}
