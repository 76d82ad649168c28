/*
 * A single mutable static int shared by all callers, with no locking.
 */
package exceptions;

// The exception-copy state that the copying callback reads before it copies a throwable
public final class ExceptionCopier {
    public static int state;
}
