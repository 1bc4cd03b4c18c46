package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScopedViewModelFactory<T : ViewModel>(
    val scope: zh.b_2,
    val definition: lh.b_2<T>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass; whatever the scope returns is cast unchecked to the caller's T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.a(
            definition.a, definition.b,
            definition.c
        ) as T
    }
}
