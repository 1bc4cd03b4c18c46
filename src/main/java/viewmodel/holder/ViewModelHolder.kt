package viewmodel.holder

import androidx.lifecycle.e0_2
import androidx.savedstate.c_2

class ViewModelHolder(val viewModelStore: e0_2?) {
    /**
     * Always null here; only viewModelStore comes from the constructor.
     */
    val savedStateRegistry: c_2? = null
}
