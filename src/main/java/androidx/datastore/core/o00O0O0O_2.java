package androidx.datastore.core;

/** The single-process coordinator of a DataStore file, made from the file's canonical path. */
public final class o00O0O0O_2 {
    public final String filePath;

    public o00O0O0O_2(String filePath) {
        this.filePath = filePath;
    }
}
