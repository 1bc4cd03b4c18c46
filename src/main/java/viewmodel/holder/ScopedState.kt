package viewmodel.holder

import android.os.Bundle
import androidx.lifecycle.e0_2
import androidx.savedstate.SavedStateRegistryOwner as c_2
import params.ParameterSet
import qualifier.Qualifier
import reflect.KClassType

/**
 * Only viewModelStore is non-null; every other parameter here may be null.
 */
class ScopedState<T>(
    val clazz: KClassType<T>?,
    val qualifier: Qualifier?,
    val definition: (() -> ParameterSet)?,
    val extras: Bundle?,
    val viewModelStore: e0_2,
    val savedStateOwner: c_2?
)
