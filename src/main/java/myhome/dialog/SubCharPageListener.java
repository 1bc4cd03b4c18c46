package myhome.dialog;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.SubCharsDto;

import app.ui.SnapScrollListener;

public final class SubCharPageListener implements SnapScrollListener.OnSnapListener {
    public final ProfileImageDialog dialog;

    public SubCharPageListener(ProfileImageDialog profileImageDialog) {
        this.dialog = profileImageDialog;
    }

    /**
     * Requires a non-empty list, since the modulo divides by its size. For example, position 3999
     * with 4 entries gives index 3.
     */
    public final void onPageSelected(int i) {
        // Map the endless adapter position back to a list index
        i %= this.dialog.subChars.size();
        SubCharsDto.SubChars subChars = this.dialog.subChars.get(i);
        // Entry 0 shows the upload button and hides the info block (INVISIBLE, which keeps its
        // space). Apply is enabled only once an uploaded URL exists.
        if (i == 0) {
            this.dialog.binding.uploadButton.setVisibility(View.VISIBLE);
            this.dialog.binding.subCharInfoLayout.setVisibility(View.INVISIBLE);
            if (util.LoginUtil.hasText(this.dialog.uploadedImageUrl)) {
                this.dialog.binding.applyButton.setEnabled(true);
            } else {
                this.dialog.binding.applyButton.setEnabled(false);
            }
        } else {
            this.dialog.binding.uploadButton.setVisibility(View.INVISIBLE);
            this.dialog.binding.subCharInfoLayout.setVisibility(View.VISIBLE);
            this.dialog.binding.subCharNameText.setText(subChars.getSub_char_name());
            this.dialog.binding.subCharDescText.setText(subChars.getSub_char_desc());
            this.dialog.binding.applyButton.setEnabled(true);
        }
        // Stores the list index, not the adapter position, then redraws so the highlight moves.
        this.dialog.selectedIndex = i;
        this.dialog.adapter.notifyDataSetChanged();
    }
}
