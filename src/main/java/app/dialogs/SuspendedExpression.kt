package app.dialogs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A suspending expression of [arity] arguments taking [T]: create makes a fresh instance for one
 * run, resume runs it, and [completion] gets what the run ends with.
 */
abstract class SuspendedExpression<T>(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(result)
    }

    abstract fun create(input: Any?, continuation: Continuation<Any?>): Continuation<Any?>

    abstract suspend fun resume(input: T): Any?
}
