package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Application;

public class b_2 extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    private Application mApplication;

    public b_2(Application application) {
        this.mApplication = application;
    }

    /**
     * This is an unchecked cast, so asking for the wrong subtype fails at the caller.
     */
    public <T extends Application> T getApplication() {
        return (T) this.mApplication;
    }
}
