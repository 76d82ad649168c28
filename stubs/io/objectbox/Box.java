/*
 * Stand-in for ObjectBox's Box (io.objectbox:objectbox-java): the objects of one entity class, kept in memory by id.
 * put() runs the entity's generated Cursor, which assigns the id and records the property values that queries test.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, T> objects = new TreeMap<>();
    private final Map<Long, Map<Integer, Object>> values = new HashMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public Class<T> getEntityClass() {
        return entityInfo.getEntityClass();
    }

    long assignId(long id) {
        if (id == 0) {
            return ++lastId;
        }
        lastId = Math.max(lastId, id);
        return id;
    }

    public long put(T entity) {
        synchronized (store) {
            store.checkOpen();
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store),
                    store.nextCursorHandle(), store);
            try {
                cursor.put(entity);
                long id = cursor.getCompletedId();
                if (id == 0) {
                    throw new IllegalStateException("The cursor's put did not complete");
                }
                // The stored object is the very instance that was put, so get returns it.
                // ObjectBox builds a new object from stored data. Changes made to the instance
                // after put show through get, but queries still test the values recorded at put.
                objects.put(id, entity);
                values.put(id, cursor.takeCollected());
                return id;
            } finally {
                cursor.close();
            }
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public T get(long id) {
        synchronized (store) {
            return objects.get(id);
        }
    }

    public List<T> get(long[] ids) {
        synchronized (store) {
            List<T> found = new ArrayList<>();
            for (long id : ids) {
                T object = objects.get(id);
                if (object != null) {
                    found.add(object);
                }
            }
            return found;
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            return new ArrayList<>(objects.values());
        }
    }

    public long count() {
        synchronized (store) {
            return objects.size();
        }
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public boolean remove(long id) {
        synchronized (store) {
            values.remove(id);
            return objects.remove(id) != null;
        }
    }

    public void remove(long... ids) {
        synchronized (store) {
            for (long id : ids) {
                remove(id);
            }
        }
    }

    public boolean remove(T object) {
        return remove(entityInfo.getIdGetter().getId(object));
    }

    public void remove(Collection<T> objects) {
        synchronized (store) {
            for (T object : objects) {
                remove(object);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            objects.clear();
            values.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    /** Stand-in internal (for Query): ids of the objects whose values meet the condition, in the given order. */
    public long[] internalFindIds(QueryCondition<T> condition, Comparator<Map<Integer, Object>> order) {
        synchronized (store) {
            List<Long> ids = new ArrayList<>();
            for (Long id : objects.keySet()) {
                if (condition == null || condition.matches(values.get(id))) {
                    ids.add(id);
                }
            }
            if (order != null) {
                ids.sort((a, b) -> order.compare(values.get(a), values.get(b)));
            }
            return ids.stream().mapToLong(Long::longValue).toArray();
        }
    }
}
