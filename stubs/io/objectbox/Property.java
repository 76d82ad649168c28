/*
 * Stand-in for ObjectBox's Property (io.objectbox:objectbox-java): one property of an entity, as a generated meta
 * class declares it. Its conditions (equal, notEqual, greater, less) test the values that the entity's Cursor
 * recorded for this property id when the object was put.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder.StringOrder;
import io.objectbox.query.QueryCondition;

/**
 * Conditions here are plain Java predicates, unlike ObjectBox, whose queries run in its native
 * engine. A missing or wrong-typed value fails equal, greater and less. Because notEqual negates
 * equal, such a value passes notEqual.
 */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
            String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    public QueryCondition<ENTITY> equal(long value) {
        return values -> values.get(id) instanceof Number && ((Number) values.get(id)).longValue() == value;
    }

    public QueryCondition<ENTITY> equal(boolean value) {
        return equal(value ? 1L : 0L);
    }

    public QueryCondition<ENTITY> equal(String value) {
        return equal(value, StringOrder.CASE_SENSITIVE);
    }

    public QueryCondition<ENTITY> equal(String value, StringOrder order) {
        return values -> values.get(id) instanceof String && (order == StringOrder.CASE_SENSITIVE
                ? value.equals(values.get(id)) : value.equalsIgnoreCase((String) values.get(id)));
    }

    public QueryCondition<ENTITY> notEqual(long value) {
        QueryCondition<ENTITY> equal = equal(value);
        return values -> !equal.matches(values);
    }

    public QueryCondition<ENTITY> notEqual(String value) {
        return notEqual(value, StringOrder.CASE_SENSITIVE);
    }

    public QueryCondition<ENTITY> notEqual(String value, StringOrder order) {
        QueryCondition<ENTITY> equal = equal(value, order);
        return values -> !equal.matches(values);
    }

    public QueryCondition<ENTITY> greater(long value) {
        return values -> values.get(id) instanceof Number && ((Number) values.get(id)).longValue() > value;
    }

    public QueryCondition<ENTITY> less(long value) {
        return values -> values.get(id) instanceof Number && ((Number) values.get(id)).longValue() < value;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (ID: " + id + ")";
    }
}
