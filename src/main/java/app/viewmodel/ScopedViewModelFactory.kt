/*
 * Lets a ViewModelProvider get ViewModels from a Koin scope instead of constructing them directly.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel.holder.ScopedState

class ScopedViewModelFactory<T : ViewModel>(
    val scope: Scope,
    val definition: ScopedState<T>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not used; the type comes from definition.clazz, which must be non-null or
        // !! throws. The qualifier and the parameter supplier are passed through unchanged.
        return scope.get(
            definition.clazz!!, definition.qualifier,
            definition.definition
        ) as T
    }
}
