/*
 * Lets the user view, replace or clear their home cover image. On creation, the dialog asks for
 * the current user and shows the existing cover and avatar. A picked image is checked for type and
 * size, shown as a preview and uploaded. The returned URL is stored, and the save button is
 * enabled. Saving or clearing posts cover_img through updateUser. On success, MyhomeFragment gets
 * onSelected(102) and the dialog closes. Replies are told apart by URL suffix together with HTTP
 * method.
 */
package myhome.dialog;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.ProfileSelectBinding;

import app.dialog.AlertDialogHelper;
import app.dialog.BaseDialogFragment;
import app.http.Call;
import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import app.myhome.MyhomeFragment;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaImageDto;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import vn.blablaenm.blabla.R;

public final class CoverImageDialog extends BaseDialogFragment {
    public ProfileSelectBinding binding;
    /**
     * Filled only by a successful image upload; okay_button sends whatever it holds.
     */
    public String coverImageUrl;

    public CoverImageDialog(Context context, MyhomeFragment myhomeFragment) {
        this.context = context;
        this.dataSource = myhomeFragment;
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        String str2 = call.request().method();
        // Each branch needs both the URL suffix and the method to match, so a GET and a POST to
        // the same path are not confused.
        if (str.endsWith("users/me") && str2.equalsIgnoreCase("GET")) {
            UserDto userDto = (UserDto) obj;
            // A missing or empty URL leaves the layout's own image in place.
            if (userDto.getCoverImg() != null && !userDto.getCoverImg().isEmpty()) {
                Glide.with(this.activity).load(userDto.getCoverImg()).centerCrop().into(this.binding.badgeImage);
            }
            if (userDto.getImg() != null && !userDto.getImg().isEmpty()) {
                Glide.with(this.activity).load(userDto.getImg()).into(this.binding.avatarImage);
            }
        } else if (str.endsWith("image/upload") && str2.equalsIgnoreCase("POST")) {
            this.coverImageUrl = ((MyhomeMyBlablaImageDto) obj).getUrl();
            // Save becomes usable only once an upload has returned a URL, and it takes the
            // activation_button background.
            this.binding.saveButton.setEnabled(true);
            this.binding.saveButton.setBackground(this.activity.getDrawable(R.drawable.activation_button));
        } else if (str.endsWith("users/update") && str2.equalsIgnoreCase("POST")) {
            // 102 tells MyhomeFragment that the cover changed.
            this.dataSource.onSelected(102);
            dismiss();
        }
    }

    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
        String str2 = call.request().method();
        if (str.endsWith("users/me") && str2.equalsIgnoreCase("GET")) {
            showToast(errorDto.getMessage());
        } else if (str.endsWith("image/upload") && str2.equalsIgnoreCase("POST")) {
            showToast(errorDto.getMessage());
        } else if (str.endsWith("users/update") && str2.equalsIgnoreCase("POST")) {
            showToast(errorDto.getMessage());
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only on RESULT_OK (-1) for request code 200, and only when the result carries a
        // content Uri.
        if (i2 == -1 && i == 200 && intent != null && intent.getData() != null && intent.getData() != null) {
            Uri data = intent.getData();
            String type = this.context.getContentResolver().getType(data);
            int i3 = 0;
            // The MIME type is matched by substring, so image/jpeg, image/png and image/gif pass.
            // A null type or any other type skips the size check and goes to the alert.
            if (type != null && (type.contains("jpeg") || type.contains("png") || type.contains("gif"))) {
                Cursor query = this.context.getContentResolver().query(data, null, null, null, null);
                // Name and size come from the content provider's first row; the name is read but
                // not kept.
                int columnIndex = query.getColumnIndex("_display_name");
                int columnIndex2 = query.getColumnIndex("_size");
                query.moveToFirst();
                query.getString(columnIndex);
                // Only images up to 10 MB are accepted
                if (query.getLong(columnIndex2) / 1024.0d / 1024.0d <= 10.0d) {
                    i3 = 1;
                }
                query.close();
            }
            if (i3 != 0) {
                // The preview is shown before the upload finishes; the save button stays off until
                // onSuccess stores the URL.
                Glide.with(this).load(intent.getData()).centerCrop().into(this.binding.badgeImage);
                // The file is resolved to a path and saved by ImageUtils.rotateAndSaveToFile
                // before upload.
                File rotateAndSaveToFile = ImageUtils.rotateAndSaveToFile(this.context, UriPathResolver.getPath(this.context, intent.getData()));
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                MediaType.Companion parser = MediaType.Companion;
                // kind cover marks the upload as a cover image.
                hashMap.put("kind", RequestBody.create(parser.parse("text/plain"), "cover"));
                // The key holds the part name img followed by a quoted filename clause. A
                // multipart header built from it names the file cover.png.
                hashMap.put("img\"; filename=\"cover.png", RequestBody.create(parser.parse("image/*"), rotateAndSaveToFile));
                super.request(ApiClient.service.uploadMyhomeImage(hashMap));
                return;
            }
            // Reached for a wrong type or a file over the limit.
            AlertDialogHelper.showMessage(this.context, getString(R.string.upload_image_file_alert_msg), null);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == io.galvezo.R.id.cancel_button) {
            dismiss();
        } else if (id == io.galvezo.R.id.clear_text) {
            HashMap<String, Object> map = new HashMap<>();
            // An empty cover_img asks the server to remove the cover. On success, the dialog
            // closes just like a save.
            map.put("cover_img", "");
            super.request(ApiClient.service.updateUser(map));
        } else if (id == R.id.close_button) {
            dismiss();
        } else if (id == R.id.okay_button) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cover_img", this.coverImageUrl);
            super.request(ApiClient.service.updateUser(map));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ProfileSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_myhome_cover_image, null, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.titleText.setOnClickListener(this);
        this.binding.actionButton.setOnClickListener(this);
        this.binding.saveButton.setOnClickListener(this);
        this.binding.iconImage.setOnClickListener(this);
        this.binding.contentLayout.setOnClickListener(new CoverImageClickListener(this));
        // Loads the user so the current cover and avatar appear; the reply lands in the users/me
        // GET branch.
        super.request(ApiClient.service.getMyUser());
    }
}
