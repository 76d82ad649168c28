/*
 * Stand-in for ObjectBox's Query (io.objectbox:objectbox-java): runs its conditions and order over the objects that
 * its Box holds at the time of each call.
 */
package io.objectbox.query;

import io.objectbox.Box;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, QueryCondition<T> condition, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    public List<T> find() {
        return box.get(findIds());
    }

    public List<T> find(long offset, long limit) {
        List<T> all = find();
        int from = (int) Math.min(offset, all.size());
        int to = limit == 0 ? all.size() : (int) Math.min(offset + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long[] findIds() {
        return box.internalFindIds(condition, order);
    }

    public long count() {
        return findIds().length;
    }

    public long remove() {
        long[] ids = findIds();
        box.remove(ids);
        return ids.length;
    }

    /**
     * Does nothing here, unlike ObjectBox, whose Query frees its native query on close.
     */
    @Override
    public void close() {
    }
}
