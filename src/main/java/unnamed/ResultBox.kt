package unnamed

/** A coroutine's outcome as kotlin.Result boxes it: the value, or a failure from Results.createFailure. */
class ResultBox(@JvmField val value: Any?)
