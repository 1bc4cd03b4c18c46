/*
 * Sends a block request for one row's user when its button is tapped. It passes itself to a
 * BlockCallback, so the response can restyle that same button using the stored binding and
 * drawables.
 */
package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeBlockUsersDto;

import app.api.ApiClient;
import app.binding.ProfileHeaderBindingBase;

import vn.blablaenm.blabla.R;

public final class BlockClickListener implements View.OnClickListener {
    public final BlockUserBinder binder;
    public final ProfileHeaderBindingBase binding;
    public final MyhomeBlockUsersDto.Results result;
    public final GradientDrawable fillDrawable;
    public final GradientDrawable lineDrawable;

    public BlockClickListener(
            BlockUserBinder binder,
            ProfileHeaderBindingBase binding,
            MyhomeBlockUsersDto.Results result,
            GradientDrawable fillDrawable,
            GradientDrawable lineDrawable
    ) {
        this.binder = binder;
        this.binding = binding;
        this.result = result;
        this.fillDrawable = fillDrawable;
        this.lineDrawable = lineDrawable;
    }

    @Override
    public void onClick(View v) {
        // The button's label is the only state read here to decide the request; the row's data is
        // used just for the user id.
        String status = binding.followButton.getText().toString();

        // The button reads "again_block" while the user is not blocked.
        boolean isBlockCancel = false;
        if (status.equals(binder.fragment.context.getString(R.string.again_block)))
            isBlockCancel = true;

        // Example: a label equal to again_block sends true, while block_cancel or any other text
        // sends false.
        ApiClient.service.setBlockUser(result.getId(), isBlockCancel).enqueue(new BlockCallback(this));
    }
}
