/*
 * Stand-in for ObjectBox's QueryBuilder (io.objectbox:objectbox-java): collects conditions (all must hold) and sort
 * orders for a query on one Box, and builds the Query.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    public static final int DESCENDING = 1;
    public static final int CASE_SENSITIVE = 2;
    public static final int NULLS_LAST = 8;

    private final Box<T> box;
    private final List<QueryCondition<T>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        if (condition != null) {
            conditions.add(condition);
        }
    }

    public QueryBuilder<T> apply(QueryCondition<T> condition) {
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return apply(property.equal(value));
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return apply(property.equal(value));
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return apply(property.equal(value, order));
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return apply(property.notEqual(value));
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value, StringOrder order) {
        return apply(property.notEqual(value, order));
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Map<Integer, Object>> next = (a, b) -> compare(a.get(property.id), b.get(property.id), flags);
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    private static int compare(Object a, Object b, int flags) {
        if (a == null || b == null) {
            int nulls = a == b ? 0 : a == null ? -1 : 1;
            return (flags & NULLS_LAST) != 0 ? -nulls : nulls;
        }
        int result;
        if (a instanceof String) {
            result = (flags & CASE_SENSITIVE) != 0 ? ((String) a).compareTo((String) b)
                    : ((String) a).compareToIgnoreCase((String) b);
        } else {
            result = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return (flags & DESCENDING) != 0 ? -result : result;
    }

    /**
     * The conditions are copied, so this builder stays usable and later calls on it don't change
     * the built query; ObjectBox's build closes the builder instead.
     */
    public Query<T> build() {
        List<QueryCondition<T>> all = new ArrayList<>(conditions);
        QueryCondition<T> condition = values -> {
            for (QueryCondition<T> c : all) {
                if (!c.matches(values)) {
                    return false;
                }
            }
            return true;
        };
        return new Query<>(box, condition, order);
    }
}
