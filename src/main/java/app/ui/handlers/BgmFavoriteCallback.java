/*
 * Handles the reply to a request that removes a background-music favorite. On an HTTP 200 reply it
 * either takes the entry out of the list (delete mode) or only clears its favorite flag and
 * redraws; other codes and failures change nothing.
 */
package app.ui.handlers;

import android.view.View;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.ui.BgmSelectActivity;

import vn.blablaenm.blabla.R;

public final class BgmFavoriteCallback implements Callback<BaseDto> {
    public final BgmSelectActivity activity;
    public final boolean deleteMode;
    public final BgmListDto.Results results;

    public BgmFavoriteCallback(BgmSelectActivity activity, boolean deleteMode, BgmListDto.Results results) {
        this.activity = activity;
        this.deleteMode = deleteMode;
        this.results = results;
    }

    @Override
    public void onFailure(Call<BaseDto> call, Throwable t) {}

    @Override
    public void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
        if (response.rawResponse.code() == 200) {
            if (deleteMode) {
                // Removes the first list element equal to this entry, then redraws every row.
                activity.adapter.items.remove(results);
                activity.adapter.notifyDataSetChanged();
                activity.showToast(activity.getString(R.string.bookmark_delete_msg));
                // Playback stops as well, because the removed entry may be the one being
                // previewed.
                activity.stopPlayer();
                // Once the last entry is gone, the empty view appears with the no-bookmark image
                // instead of an empty list.
                if (activity.adapter.getItemCount() == 0) {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                    activity.binding.emptyImage.setBackgroundResource(R.drawable.img_no_bookmark_list);
                }
            } else {
                results.set_favorite(false);
                activity.adapter.notifyDataSetChanged();
                activity.showToast(activity.getString(R.string.bookmark_off_msg));
            }
        }
    }
}
