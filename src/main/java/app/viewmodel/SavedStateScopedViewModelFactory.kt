/*
 * Lets a Koin scope build a ViewModel that receives the SavedStateHandle, using the saved-state
 * owner and extras in a ScopedState. create ignores modelClass and resolves definition.clazz with
 * definition.qualifier, putting the handle first among the injection parameters.
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.holder.ScopedState

/**
 * Construction throws IllegalStateException when definition.savedStateOwner is null.
 */
class SavedStateScopedViewModelFactory<T : ViewModel>(val scope: Scope, val definition: ScopedState<T>) : AbstractSavedStateViewModelFactory(
    definition.savedStateOwner
        ?: error("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    definition.extras
) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        scope.get(definition.clazz!!, definition.qualifier) {
            // The saved state handle always comes first in the parameters
            val parameters = definition.definition?.invoke() ?: ParametersHolder()
            // Putting the handle at index 0 means the first parameter the definition receives is
            // the SavedStateHandle, with the caller's own parameters after it.
            parameters.insert(0, handle)
            parameters
        } as T
}
