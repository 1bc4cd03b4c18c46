/*
 * Keeps the Application given at construction so that a view model can reach it, and returns it
 * cast to whatever Application subtype the caller asks for.
 */
package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Application;

public class AndroidViewModel extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    private Application mApplication;

    public AndroidViewModel(Application application) {
        this.mApplication = application;
    }

    public <T extends Application> T getApplication() {
        // The cast is unchecked, so asking for the wrong subtype fails with a ClassCastException
        // where the caller stores the result, not here.
        return (T) this.mApplication;
    }
}
