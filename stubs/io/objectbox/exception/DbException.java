/*
 * Stand-in for ObjectBox's DbException (io.objectbox:objectbox-java): the base of the store's errors.
 */
package io.objectbox.exception;

public class DbException extends RuntimeException {
    /**
     * Only a message can be given here; ObjectBox's DbException can also take a cause or an error
     * code.
     */
    public DbException(String message) {
        super(message);
    }
}
