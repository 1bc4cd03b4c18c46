package crash.shield

import report.CrashReport
import sdk.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers the objects passed with a crash and, when enabled, reports the crash.
 */
object CrashShield {
    /**
     * Weak keys let reported objects be garbage collected; this set never keeps them alive.
     */
    val reported: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    var enabled: Boolean = false

    @JvmStatic
    fun reportCrash(throwable: Throwable, o: Any) {
        // When disabled nothing is remembered, so isReported stays false for it.
        if (!enabled) return
        reported += o
        if (SdkSettings.isEnabled()) {
            CrashReport(throwable, CrashReport.ModelPhase.CrashShield).save()
        }
    }

    @JvmStatic
    fun isReported(o: Any): Boolean = reported.contains(o)
}
