package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Construction throws IllegalStateException when definition.f is null.
 */
class SavedStateScopedViewModelFactory<T : ViewModel>(val scope: zh.b_2, val definition: lh.b_2<T>) : AbstractSavedStateViewModelFactory(
    definition.f
        ?: error("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    definition.d
) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        scope.a(definition.a, definition.b) {
            // The saved state handle always comes first in the parameters
            val parameters = definition.c?.invoke() ?: wh.a_2()
            parameters.a.add(0, handle)
            parameters
        } as T
}
