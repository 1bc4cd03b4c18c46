// Stand-in for androidx.lifecycle.AbstractSavedStateViewModelFactory (lifecycle-viewmodel-savedstate
// AAR, not served): a factory that hands each new view model a SavedStateHandle seeded from the
// default arguments, keyed by the model's class name.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public abstract class AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final SavedStateRegistryOwner owner;
    private final Bundle defaultArgs;

    public AbstractSavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        String key = modelClass.getCanonicalName();
        if (key == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return create(key, modelClass, SavedStateHandle.fromBundle(defaultArgs));
    }

    protected abstract <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle);
}
