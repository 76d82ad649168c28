package errors

/** Carries the error value of a task to its handler. */
class ErrorSource(@JvmField val value: Any?)
