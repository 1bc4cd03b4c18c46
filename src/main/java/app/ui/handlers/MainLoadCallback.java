package app.ui.handlers;

import android.view.View;

import loader.LoadCallback;
import loader.LoadError;

import logging.Logger2;

import kr.zalbevio.blabla.ui.MainActivity;

/**
 * Load callback for MainActivity. It shows the loading view when loading starts, and failures are
 * only logged.
 */
public final class MainLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public MainLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(LoadError errorCode) {
        errorCode.toString();
        Logger2.e();
    }

    @Override
    public void onStart() {
        activity.binding.loadView.setVisibility(View.VISIBLE);
    }
}
