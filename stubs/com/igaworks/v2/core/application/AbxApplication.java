// Stand-in for the AdBrix Remastered SDK's application base class (igaworks, not served on Maven
// Central). The real one starts the analytics SDK; this one is a plain Application.
package com.igaworks.v2.core.application;

import android.app.Application;

public class AbxApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
