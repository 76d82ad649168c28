/*
 * Stand-in for ObjectBox's BoxStore (io.objectbox:objectbox-java), the database whose engine is a native library not
 * served for every machine. Here it keeps one in-memory Box per entity given to the builder, after checking each
 * entity against the model that MyObjectBox built.
 */
package io.objectbox;

import io.objectbox.exception.DbException;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class BoxStore implements java.io.Closeable {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private static final AtomicLong lastCursorHandle = new AtomicLong();
    private boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        Set<Integer> modelEntityIds = readEntityIds(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            if (!modelEntityIds.contains(info.getEntityId())) {
                throw new DbException("Entity " + info.getEntityClass().getName() + " (ID " + info.getEntityId()
                        + ") is not in the model");
            }
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    private static Set<Integer> readEntityIds(byte[] model) {
        Set<Integer> ids = new HashSet<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            in.skipBytes(8 + 3 * (4 + 8));
            int entities = in.readInt();
            for (int i = 0; i < entities; i++) {
                in.readUTF();
                ids.add(in.readInt());
                in.skipBytes(8 + 4);
                int properties = in.readInt();
                for (int p = 0; p < properties; p++) {
                    in.readUTF();
                    in.skipBytes(4 + 4 + 8 + 4);
                }
            }
        } catch (IOException e) {
            throw new DbException("Could not read the model: " + e);
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    long nextCursorHandle() {
        return lastCursorHandle.incrementAndGet();
    }

    synchronized void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        // Only put calls checkOpen, so after close this stub still serves gets, removes and
        // queries from memory. ObjectBox refuses them once the store is closed.
        closed = true;
    }
}
