package ui.blarecord;

import android.view.View;

import callback.LoadCallback;
import callback.LoadError;

import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

/**
 * Makes the activity's loading view visible when loading completes. A failed load leaves the view
 * unchanged.
 */
public final class PlusPlayActivityCallback extends LoadCallback {
    public final BlaRecordPlusPlayActivity activity;

    @Override
    public final void onLoaded() {
        this.activity.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadFailed(LoadError error) {
    }

    public PlusPlayActivityCallback(BlaRecordPlusPlayActivity activity) {
        super();
        this.activity = activity;
    }
}
