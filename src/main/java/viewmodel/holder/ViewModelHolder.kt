package viewmodel.holder

import androidx.lifecycle.e0_2
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelHolder(val viewModelStore: e0_2?) {
    /**
     * Always null here; only viewModelStore comes from the constructor.
     */
    val savedStateRegistry: SavedStateRegistryOwner? = null
}
