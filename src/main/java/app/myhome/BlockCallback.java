/*
 * Applies the result of a block toggle request to the row button held by the click listener. A 200
 * response restyles the button from the server's block flag. Any other code, and any failure,
 * leaves the button as it was.
 */
package app.myhome;

import app.http.Response;

import app.http.Callback;

import app.http.Call;

import android.graphics.Color;

import kr.zalbevio.blabla.dto.BlockDto;

import vn.blablaenm.blabla.R;

public final class BlockCallback implements Callback<BlockDto> {
    public final BlockClickListener clickListener;

    public BlockCallback(BlockClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(Call<BlockDto> call, Response<BlockDto> response) {
        // Only a 200 changes the button. The label written here is what BlockClickListener reads
        // on the next tap to pick the flag it sends.
        if (response.rawResponse.code() == 200) {
            if (response.body.isBlock()) {
                clickListener.binding.followButton.setText(clickListener.binder.fragment.getString(R.string.block_cancel));
                clickListener.binding.followButton.setBackground(clickListener.fillDrawable);
                clickListener.binding.followButton.setTextColor(Color.parseColor("#13c5bf"));
            } else {
                clickListener.binding.followButton.setText(clickListener.binder.fragment.getString(R.string.again_block));
                clickListener.binding.followButton.setBackground(clickListener.lineDrawable);
                clickListener.binding.followButton.setTextColor(Color.parseColor("#474747"));
            }
        }
    }

    @Override
    public void onFailure(Call<BlockDto> call, Throwable t) {
    }
}
