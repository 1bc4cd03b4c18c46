// Stand-ins for kotlin-stdlib's internal continuation bases (RestrictedContinuationImpl and
// ContinuationImpl cannot be subclassed outside the stdlib): a step runs invokeSuspend with the
// value it is resumed with (or an OutcomeChecks.Failure) and hands the outcome to its completion,
// unless the step suspended.
package step

import outcome.OutcomeChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class RestrictedStep(val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val param = result.fold({ it }, { OutcomeChecks.Failure(it) })
        val outcome = try {
            invokeSuspend(param)
        } catch (e: Throwable) {
            checkNotNull(completion) { "A step without completion failed" }.resumeWith(Result.failure(e))
            return
        }
        if (outcome === COROUTINE_SUSPENDED) {
            return
        }
        completion?.resumeWith(Result.success(outcome))
    }
}

abstract class ContextStep(completion: Continuation<Any?>?, private val stepContext: CoroutineContext?) : RestrictedStep(completion) {
    override val context: CoroutineContext
        get() = stepContext ?: completion?.context ?: EmptyCoroutineContext
}
