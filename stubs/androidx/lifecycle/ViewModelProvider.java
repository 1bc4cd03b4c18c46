// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel AAR, not served): the
// factory type that makes view models.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
