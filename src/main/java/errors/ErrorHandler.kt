/*
 * A single-method interface, so Kotlin lambdas convert to it; the error value may be null.
 */
package errors

/** Handles the error value that a task reports. */
fun interface ErrorHandler {
    fun handle(error: Any?)
}
