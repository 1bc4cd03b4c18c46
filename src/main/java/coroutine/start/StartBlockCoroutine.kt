package coroutine.start

import outcome.OutcomeChecks
import kotlin.coroutines.Continuation
import step.RestrictedStep

/**
 * State 0 runs [block] with this continuation; state 1 hands back the value it was resumed with.
 */
class StartBlockCoroutine(
    completion: Continuation<Any?>,
    val block: (Any?) -> Any?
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
            // Set before calling block, so resuming after a suspension returns the resumed value
            // instead of rerunning block.
            label = 1
            OutcomeChecks.throwIfFailure(o)
            o = block(this)
        }
        return o
    }
}
