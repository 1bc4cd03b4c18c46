/*
 * Handles the reply to a request that marks one background-music entry as a favorite.
 */
package app.ui.handlers;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.ui.BgmSelectActivity;

import vn.blablaenm.blabla.R;

public final class BgmBookmarkCallback implements Callback<BaseDto> {
    public final BgmSelectActivity activity;
    public final BgmListDto.Results results;

    public BgmBookmarkCallback(BgmSelectActivity activity, BgmListDto.Results results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void onFailure(Call<BaseDto> call, Throwable t) {}

    @Override
    public void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
        // Only an HTTP 200 reply sets the entry's favorite flag and shows the confirmation toast;
        // other codes and failures change nothing, so the icon stays off.
        if (response.rawResponse.code() == 200) {
            results.set_favorite(true);
            // The whole list is redrawn because the callback keeps only the entry, not its row
            // position.
            activity.adapter.notifyDataSetChanged();
            activity.showToast(activity.getString(R.string.bookmark_on_msg));
        }
    }
}
