package layout.measure

import action.ActionScope
import androidx.appcompat.widget.p

object Constraints {

    /**
     * Action that does nothing.
     */
    val noOpAction:ActionScope.() -> Unit = {}

    /**
     * Packed bounds of 0 to Int.MAX_VALUE for both pairs.
     */
    val unbounded:Long = p.c(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)
}
