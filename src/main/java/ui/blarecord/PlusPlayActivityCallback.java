package ui.blarecord;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

/**
 * Makes the activity's loading view visible when loading completes. A failed load leaves the view
 * unchanged.
 */
public final class PlusPlayActivityCallback extends AdListener {
    public final BlaRecordPlusPlayActivity activity;

    @Override
    public final void onAdLoaded() {
        this.activity.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    public PlusPlayActivityCallback(BlaRecordPlusPlayActivity activity) {
        super();
        this.activity = activity;
    }
}
