/*
 * Wraps a nullable ViewModelStore next to a saved-state owner that is fixed at null.
 */
package viewmodel.holder

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelHolder(val viewModelStore: ViewModelStore?) {
    val savedStateRegistry: SavedStateRegistryOwner? = null
}
