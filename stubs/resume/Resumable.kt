// Stand-in names for kotlin-stdlib's coroutine types as the copied start-coroutine code names
// them: a Resumable is a Continuation of any value, a ResumeContext its CoroutineContext.
package resume

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias Resumable = Continuation<Any?>

typealias ResumeContext = CoroutineContext
