/*
 * Lets the user pick a profile picture from a horizontal, endless, snapping carousel. Entry 0 is
 * the user's own or newly uploaded image, and the rest are sub characters from the server.
 * SubCharPageListener records the snapped entry in selectedIndex. SubCharViewBinder draws cells
 * from subChars, subCharCode and selectedIndex. The apply and reset listeners post through
 * updateUser. On success, MyhomeFragment gets onSelected(101) and the dialog closes. An upload
 * first needs the sub_chars reply, since it writes into entry 0.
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
import androidx.recyclerview.widget.PagerSnapHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.BaseProfileUploadBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.BaseDialogFragment;
import app.http.Call;
import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import app.myhome.MyhomeFragment;
import app.ui.HorizontalSpacingDecoration;
import app.ui.SnapScrollListener;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaImageDto;
import kr.zalbevio.blabla.dto.myhome.SubCharsDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import vn.blablaenm.blabla.R;

public final class ProfileImageDialog extends BaseDialogFragment {
    public BaseProfileUploadBinding binding;
    /**
     * Set by a successful upload. Apply on entry 0 saves it as img.
     */
    public String uploadedImageUrl;
    public SubCharAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * Starts as the logged-in user's code. While it has text, entry 0 shows the default picture
     * instead of the user's own image.
     */
    public String subCharCode;
    /**
     * Filled once from the sub_chars reply: the own-image entry first, then the server's list.
     */
    public ArrayList<SubCharsDto.SubChars> subChars = new ArrayList<>();
    /**
     * -1 until the first snap reports a page.
     */
    public int selectedIndex = -1;

    public ProfileImageDialog(Context context, MyhomeFragment myhomeFragment) {
        this.context = context;
        this.dataSource = myhomeFragment;
    }

    /**
     * Sends img together with an empty sub_char_code, so choosing an own image also drops any sub
     * character. Reset passes "" as str to clear the image.
     */
    public static void updateProfileImage(ProfileImageDialog profileImageDialog, String str) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("img", str);
        hashMap.put("sub_char_code", "");
        profileImageDialog.request(ApiClient.service.updateUser(hashMap));
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        String str2 = call.request().method();
        if (str.endsWith("image/upload") && str2.equalsIgnoreCase("POST")) {
            MyhomeMyBlablaImageDto imageDto = (MyhomeMyBlablaImageDto) obj;
            // Clearing the code makes SubCharViewBinder draw entry 0 from its img, which the next
            // line sets to the upload.
            this.subCharCode = "";
            this.uploadedImageUrl = imageDto.getUrl();
            // Entry 0 exists only after the sub_chars reply; the adapter is then told to redraw
            // with the new image.
            this.subChars.get(0).setImg(this.uploadedImageUrl);
            this.binding.applyButton.setEnabled(true);
            this.adapter.notifyDataSetChanged();
        } else if (str.endsWith("users/update") && str2.equalsIgnoreCase("POST")) {
            this.dataSource.onSelected(101);
            dismiss();
        } else if (str.endsWith("users/sub_chars")) {
            SubCharsDto subCharsDto = (SubCharsDto) obj;
            // The first entry stands for the user's own profile image
            SubCharsDto.SubChars ownImage = new SubCharsDto.SubChars();
            ownImage.setId(-1);
            ownImage.setImg(GlobalApplication.user.getImg());
            this.subChars.add(ownImage);
            this.subChars.addAll(subCharsDto.getSub_chars());
            this.adapter.setItems(this.subChars);
            // Lands deep inside the endless range so the list can scroll both ways. With 1 own
            // entry and 4 sub characters, size is 5, so the target is position 4999, and 4999 % 5
            // = 4, the last entry.
            this.layoutManager.scrollToPositionWithOffset(this.subChars.size() * 1000 - 1, 0);
        }
    }

    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
        // A failed sub_chars load matches no branch and shows nothing.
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
        // Request code 201 separates this picker result from the cover dialog's 200.
        if (i2 == -1 && i == 201 && intent != null && intent.getData() != null && intent.getData() != null) {
            Uri data = intent.getData();
            String type = this.context.getContentResolver().getType(data);
            int i3 = 0;
            if (type != null && (type.contains("jpeg") || type.contains("png") || type.contains("gif"))) {
                Cursor query = this.context.getContentResolver().query(data, null, null, null, null);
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
                // No preview is loaded here; entry 0 shows the image once onSuccess stores the
                // URL.
                File rotateAndSaveToFile = ImageUtils.rotateAndSaveToFile(this.context, UriPathResolver.getPath(this.context, intent.getData()));
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                MediaType.Companion parser = MediaType.Companion;
                // kind profile marks the upload as a profile image, and the part key names the
                // file profile.png.
                hashMap.put("kind", RequestBody.create(parser.parse("text/plain"), "profile"));
                hashMap.put("img\"; filename=\"profile.png", RequestBody.create(parser.parse("image/*"), rotateAndSaveToFile));
                super.request(ApiClient.service.uploadMyhomeImage(hashMap));
                return;
            }
            AlertDialogHelper.showMessage(this.context, getString(R.string.upload_image_file_alert_msg), null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (BaseProfileUploadBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_myhome_profile_image, null, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A transparent window background lets the layout's own shape show at its edges.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.subCharCode = GlobalApplication.user.getSub_char_code();
        this.binding.closeButton.setOnClickListener(new DismissClickListener0(this));
        this.binding.cancelButton.setOnClickListener(new DismissClickListener1(this));
        this.binding.uploadButton.setOnClickListener(new ProfileImageClickListener(this));
        this.binding.resetButton.setOnClickListener(new ResetImageClickListener(this));
        this.binding.applyButton.setOnClickListener(new ApplySubCharClickListener(this));
        this.adapter = new SubCharAdapter(this, 0);
        // The binder must be set before items arrive, since it draws every cell.
        this.adapter.binder = new SubCharViewBinder(this);
        // A 1/90 share of the first value from ScreenSize.inPixels; for 1080 that is about 12 px.
        int spacing = (int) (util.ScreenSize.inPixels(getActivity())[0] * 0.011111111F);
        this.layoutManager = new LinearLayoutManagerWrapper(this.context);
        // 0 is RecyclerView's horizontal orientation.
        this.layoutManager.setOrientation(0);
        this.binding.subCharList.setLayoutManager(this.layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Makes each fling stop with one entry centred.
        snapHelper.attachToRecyclerView(this.binding.subCharList);
        // Removes an earlier decoration so that creating the view again does not stack the
        // spacing.
        if (this.binding.subCharList.getItemDecorationCount() > 0) {
            this.binding.subCharList.removeItemDecorationAt(0);
        }
        this.binding.subCharList.addItemDecoration(new HorizontalSpacingDecoration(spacing));
        this.binding.subCharList.setAdapter(this.adapter);
        // Each snap is passed to SubCharPageListener, which updates selectedIndex, the buttons and
        // the info text.
        SnapScrollListener snapScrollListener = new SnapScrollListener(snapHelper, new SubCharPageListener(this));
        this.binding.subCharList.addOnScrollListener(snapScrollListener);
        // The carousel stays empty until this reply fills subChars.
        super.request(ApiClient.service.getSubChars());
    }
}
