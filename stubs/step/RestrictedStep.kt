// Stand-ins for kotlin-stdlib's internal continuation bases (RestrictedContinuationImpl and
// ContinuationImpl cannot be subclassed outside the stdlib): a step runs invokeSuspend with the
// value it is resumed with (or an OutcomeChecks.Failure) and hands the outcome to its completion,
// unless the step suspended.
package step

import outcome.OutcomeChecks
import resume.Resumable
import resume.ResumeContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class RestrictedStep(val completion: Resumable?) : Resumable {
    override val context: ResumeContext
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

abstract class ContextStep(completion: Resumable?, private val stepContext: ResumeContext?) : RestrictedStep(completion) {
    override val context: ResumeContext
        get() = stepContext ?: completion?.context ?: EmptyCoroutineContext
}
