package ui.blarecord;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

/**
 * Makes the activity's ad container (the binding's loadingView) visible when the ad has loaded. A
 * failed load leaves it unchanged.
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
