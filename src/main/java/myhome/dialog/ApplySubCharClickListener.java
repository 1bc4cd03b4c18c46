/*
 * Saves the choice made in the profile image carousel when the apply button is clicked. Entry 0 is
 * the user's own image: the uploaded URL is saved through ProfileImageDialog.updateProfileImage,
 * which also clears sub_char_code. Any other entry sends only its sub_char_code through
 * updateUser.
 */
package myhome.dialog;

import android.view.View;

import java.util.HashMap;

import app.api.ApiClient;

public final class ApplySubCharClickListener implements View.OnClickListener {
    public final ProfileImageDialog dialog;

    public ApplySubCharClickListener(ProfileImageDialog profileImageDialog) {
        this.dialog = profileImageDialog;
    }

    @Override
    public final void onClick(View view) {
        String str;
        ProfileImageDialog profileImageDialog = this.dialog;
        // selectedIndex is the folded list index written by SubCharPageListener, so 0 means the
        // own-image entry.
        if (profileImageDialog.selectedIndex == 0) {
            str = profileImageDialog.uploadedImageUrl;
            ProfileImageDialog.updateProfileImage(profileImageDialog, str);
            return;
        }
        str = profileImageDialog.subChars.get(profileImageDialog.selectedIndex).getSub_char_code();
        profileImageDialog = this.dialog;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sub_char_code", str);
        profileImageDialog.request(ApiClient.service.updateUser(hashMap));
    }
}
