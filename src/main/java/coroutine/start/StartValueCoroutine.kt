package coroutine.start

import outcome.OutcomeChecks
import kotlin.coroutines.Continuation
import step.RestrictedStep

/**
 * State 0 runs [block] with [value] and this continuation; state 1 hands back the value it was resumed with.
 */
class StartValueCoroutine(
    completion: Continuation<Any?>,
    val block: (Any?, Any?) -> Any?,
    val value: Any?
) : RestrictedStep(completion) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        if (label != 0) {
            if (label != 1) {
                error("This coroutine had already completed")
            }
            label = 2
            OutcomeChecks.throwIfFailure(o)
        } else {
            // Set first so resuming after block suspends returns the resumed value rather than
            // calling block with value again.
            label = 1
            OutcomeChecks.throwIfFailure(o)
            o = block(value, this)
        }
        return o
    }
}
