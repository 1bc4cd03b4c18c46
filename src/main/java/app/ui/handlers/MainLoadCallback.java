package app.ui.handlers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.Logger2;

import kr.zalbevio.blabla.ui.MainActivity;

/**
 * Load callback for MainActivity. It shows the loading view when an ad has loaded, and failures are
 * only logged.
 */
public final class MainLoadCallback extends AdListener {
    public final MainActivity activity;

    public MainLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        errorCode.toString();
        Logger2.e();
    }

    @Override
    public void onAdLoaded() {
        activity.binding.loadView.setVisibility(View.VISIBLE);
    }
}
