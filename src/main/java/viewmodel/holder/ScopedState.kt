/*
 * Groups immutable inputs: a class, a Koin qualifier and parameter definition, extras, a required
 * ViewModelStore and an optional saved-state owner.
 */
package viewmodel.holder

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ScopedState<T : Any>(
    val clazz: KClass<T>?,
    val qualifier: Qualifier?,
    val definition: ParametersDefinition?,
    val extras: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
