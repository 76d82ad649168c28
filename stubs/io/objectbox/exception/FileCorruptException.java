/*
 * Stand-in for ObjectBox's FileCorruptException (io.objectbox:objectbox-java), thrown when a store file can't be read.
 * The in-memory stand-in store has no file, so it never throws it; the app's handler for it stays in place.
 */
package io.objectbox.exception;

public class FileCorruptException extends DbException {
    public FileCorruptException(String message) {
        super(message);
    }
}
