/*
 * Runs a block as one coroutine step under the supplied CoroutineContext. Every incoming result is
 * checked for failure before it is used.
 */
package coroutine.start

import outcome.OutcomeChecks
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import step.ContextStep

/**
 * State 0 runs [block] with this continuation; state 1 hands back the value it was resumed with.
 */
class StartReceiverCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?) -> Any?
) : ContextStep(completion, context) {
    /**
     * 0 means not started, 1 means the block has run, and 2 means finished.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        if (label != 0) {
            if (label != 1) {
                // Any resume after label reaches 2 ends up here.
                error("This coroutine had already completed")
            }
            label = 2
            OutcomeChecks.throwIfFailure(o)
        } else {
            label = 1
            // A failed start result is rethrown before block ever runs.
            OutcomeChecks.throwIfFailure(o)
            o = block(this)
        }
        return o
    }
}
