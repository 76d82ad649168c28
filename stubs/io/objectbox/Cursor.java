/*
 * Stand-in for ObjectBox's Cursor (io.objectbox:objectbox-java). As in the real library, each entity has a generated
 * subclass ("EntityCursor") whose put(entity) hands the entity's values to the collect* methods, property id by
 * value (an id of 0 skips a slot, e.g. a null value), the first call with PUT_FLAG_FIRST and the last with
 * PUT_FLAG_COMPLETE, and then writes the returned id into the entity. Here the collected values are kept in memory by
 * the Box, which queries test; the last call assigns the next id when the entity's id is 0.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final Map<Long, Cursor<?>> open = new HashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> collected = new HashMap<>();
    private long completedId;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        synchronized (open) {
            open.put(cursor, this);
        }
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    /** Stand-in internal: the values collected by the last complete put, property id to value. */
    Map<Integer, Object> takeCollected() {
        Map<Integer, Object> values = collected;
        collected = new HashMap<>();
        return values;
    }

    long getCompletedId() {
        return completedId;
    }

    /**
     * Closing only drops this cursor from the in-memory map, so a later collect call with its
     * handle throws IllegalStateException; ObjectBox's Cursor also frees its native cursor on
     * close.
     */
    @Override
    public void close() {
        synchronized (open) {
            open.remove(cursor);
        }
    }

    private static long collect(long cursor, long keyIfComplete, int flags, Object... idValuePairs) {
        Cursor<?> c;
        synchronized (open) {
            c = open.get(cursor);
        }
        if (c == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            c.collected.clear();
        }
        for (int i = 0; i < idValuePairs.length; i += 2) {
            int id = (Integer) idValuePairs[i];
            if (id != 0) {
                Object value = idValuePairs[i + 1];
                // Int values are kept as Long, and float values reach here already widened to
                // double, so the Box sees only Long and Double for numbers; ObjectBox stores each
                // value in its property's own type.
                c.collected.put(id, value instanceof Integer ? Long.valueOf((Integer) value) : value);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        long id = c.boxStoreForEntities.boxFor(c.entityInfo.getEntityClass()).assignId(keyIfComplete);
        c.collected.put(c.entityInfo.getIdProperty().id, id);
        c.completedId = id;
        return id;
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat1, (double) valueFloat1, idDouble1, valueDouble1);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idLong4, long valueLong4) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idLong4, valueLong4);
    }

    protected static long collect002033(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idFloat1, float valueFloat1, int idFloat2, float valueFloat2, int idFloat3, float valueFloat3,
            int idDouble1, double valueDouble1, int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idFloat1, (double) valueFloat1, idFloat2, (double) valueFloat2, idFloat3, (double) valueFloat3,
                idDouble1, valueDouble1, idDouble2, valueDouble2, idDouble3, valueDouble3);
    }
}
