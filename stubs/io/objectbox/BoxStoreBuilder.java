/*
 * Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox:objectbox-java): takes the model bytes and the entities from
 * the generated MyObjectBox and the app's Android context, and builds the stand-in BoxStore. The store is kept in
 * memory; the directory is still worked out and made as the real builder does.
 */
package io.objectbox;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File baseDirectory;
    File directory;
    String name = DEFAULT_NAME;
    Object context;
    boolean usePreviousCommit;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        return this;
    }

    /** Takes an android.content.Context (by reflection, as the real builder) and uses its files dir as the base. */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        try {
            this.context = context.getClass().getMethod("getApplicationContext").invoke(context);
            Method getFilesDir = context.getClass().getMethod("getFilesDir");
            File filesDir = (File) getFilesDir.invoke(context);
            if (filesDir == null) {
                throw new IllegalStateException("Android files dir is null");
            }
            baseDirectory = new File(filesDir, DEFAULT_NAME);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not init with given Android context", e);
        }
        return this;
    }

    public BoxStoreBuilder usePreviousCommit() {
        // The flag is kept, but BoxStore never reads it, so the store opens as usual. ObjectBox
        // opens the database at its previous commit.
        usePreviousCommit = true;
        return this;
    }

    public BoxStore build() {
        if (directory == null) {
            directory = baseDirectory != null ? new File(baseDirectory, name) : new File(name);
        }
        directory.mkdirs();
        return new BoxStore(this);
    }
}
