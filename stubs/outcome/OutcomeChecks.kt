// Stand-in for kotlin-stdlib's internal Result.throwOnFailure as the copied coroutine steps
// (step.RestrictedStep) use it: a step is handed either a value or a Failure holding what failed.
package outcome

object OutcomeChecks {
    /** What a step is handed when the continuation was resumed with an exception. */
    class Failure(val exception: Throwable)

    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is Failure) {
            throw result.exception
        }
    }
}
