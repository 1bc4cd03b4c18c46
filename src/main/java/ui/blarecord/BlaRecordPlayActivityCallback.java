package ui.blarecord;

import android.view.View;

import callback.LoadCallback;
import callback.LoadError;

import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlayActivity;

/**
 * Makes the activity's loading view visible when loading completes. A failed load leaves the view
 * unchanged.
 */
public final class BlaRecordPlayActivityCallback extends LoadCallback {
    public final BlaRecordPlayActivity activity;

    @Override
    public final void onLoaded() {
        this.activity.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadFailed(LoadError error) {
    }

    public BlaRecordPlayActivityCallback(BlaRecordPlayActivity activity) {
        super();
        this.activity = activity;
    }
}
