/*
 * Collects a show's title, greetings, category, tags, cover image, BGM, mall links and audio or
 * video mode, and submits them to the server. onCreate fills the inputs either with example texts
 * or from detail. The picker screens return through onActivityResult, and the setting popup writes
 * the adult and subscriber-only flags back into fields. Choosing video asks for camera permission
 * and opens a preview on previewTexture through openCamera, configurePreviewSize and
 * cameraStateCallback; onPause and onResume close and reopen that camera. onStartClick turns the
 * fields into a map for createBla or updateBla, and onSuccess and onError2 route the replies by
 * endpoint and clear the submitting flag.
 */
package kr.zalbevio.blabla.ui.valtaria;

import app.http.Call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import logging.Logger2;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.api.ApiClient;
import session.SessionPrefs;
import app.base.BaseActivity;
import app.valtaria.callbacks.CameraSessionCallback;
import app.valtaria.callbacks.CategorySelectedListener;
import app.navigation.ImageUtils;
import app.navigation.ThrottledViewClickListener;
import app.navigation.UriPathResolver;
import app.binding.BroadcastSetupBinding;
import android.text.TextUtils;
import app.dialog.AlertDialogHelper;
import app.dialog.ValtariaSettingDialog;
import app.dialog.VideoCheckDialog;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.ui.BgmSelectActivity;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallLinkSelectActivity;

import permission.FileChooserHelper;
import permission.PermissionCallback;

import okhttp3.RequestBody;

import vn.blablaenm.blabla.R;

/**
 * Screen for creating a new valtaria, or editing an existing one when a BlaDetailDto arrives in the
 * "data" extra.
 */
public class ValtariaCreateActivity extends BaseActivity {
    /**
     * Request code for the gallery image picker started by onBgSettingClick. The BGM picker uses
     * the literal 1 and the mall picker uses 2.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Server URL of the cover image. It is taken from detail when editing and replaced by each
     * successful image upload, then sent as cover_img.
     */
    public String coverImg;
    /**
     * True from the moment onStartClick sends a create or update until onSuccess or onError2
     * handles the reply, so repeated taps send only one request.
     */
    public boolean submitting;
    /**
     * Adult flag, loaded from detail when editing and changed through the setting popup; it is
     * sent as a boolean.
     */
    public boolean adult;
    /**
     * Subscriber-only flag; it is read from and sent to the server as the string "y" or "n".
     */
    public boolean subscriberOnly;
    /** Whether followers are notified when the show is created (set by the setting popup). */
    public boolean notifyEnabled = true;
    /** This screen as a Context, for the popups that read it through SettingListener. */
    public final Context context = this;

    /** The setting popup's listener: its confirm button writes the chosen flags into activity. */
    public static class SettingListener implements ValtariaSettingDialog.OnSettingChangeListener {
        public final ValtariaCreateActivity activity;

        public SettingListener(ValtariaCreateActivity activity) {
            this.activity = activity;
        }

        public void onAdultChanged(boolean value) {
            activity.adult = value;
        }

        public void onSubscribeOnly(boolean value) {
            activity.subscriberOnly = value;
        }
    }
    /**
     * Selected BGM id. 0 means none, which is also the value after a picker returns result code
     * 800.
     */
    public int bgmId;
    /**
     * Comma-separated mall content ids such as "3,7", or null when none are chosen; onStartClick
     * splits it back into an array.
     */
    public String mallContentIds;
    /**
     * The show being edited, or null in create mode; many branches in this class fork on it.
     */
    public BlaDetailDto detail;
    // -1 while no category is selected
    public int categoryId = -1;
    /**
     * True while the video type is chosen; it is sent as the video field.
     */
    public boolean videoMode;

    /**
     * The open camera, or null when none is open. The sites that close it also clear it, so the
     * null checks before each close skip it the next time.
     */
    public CameraDevice cameraDevice;
    /**
     * Set by onPause when it closed an open camera, so that onResume opens the camera again and
     * then clears the flag.
     */
    private boolean reopenCameraOnResume;
    /**
     * previewSize is the output size chosen for the preview buffer. largestSize is the largest
     * JPEG size and serves only as the aspect-ratio reference.
     */
    public Size previewSize, largestSize;
    /**
     * The last surface size passed to configurePreviewSize, reused by openCamera when no preview
     * size has been chosen yet.
     */
    public int viewWidth, viewHeight;

    /**
     * Limit for the title input and its counter; onCreate replaces 20 with 27 before applying it.
     */
    public int maxTitleLength = 20;
    public BroadcastSetupBinding binding;

    /**
     * Handles taps on the two type tabs. titleText is the tab the audio branches select and
     * hintText the one the video branches select, and isSelected on them is the state the first
     * check reads.
     */
    public ThrottledViewClickListener typeSelectListener = new ThrottledViewClickListener() {
        @Override
        public void onThrottledClick(@NonNull View view) {
            // Tapping the tab that is already selected changes nothing.
            if (view.isSelected())
                return;
            // Create mode: audio switches at once, while video first needs camera permission.
            if (detail == null) {
                if (view.getId() == R.id.tv_type_audio) {
                    ValtariaCreateActivity.this.videoMode = false;
                    ValtariaCreateActivity.this.binding.titleText.setSelected(true);
                    ValtariaCreateActivity.this.binding.hintText.setSelected(false);
                    // Leaving video closes the camera and hides the preview; clearing the field
                    // makes later close calls skip it.
                    if (cameraDevice != null) {
                        cameraDevice.close();
                        cameraDevice = null;
                        binding.previewTexture.setVisibility(View.GONE);
                    }
                } else if (view.getId() == R.id.tv_type_video) {
                    // Video is chosen only after CAMERA is granted; on denial the mode and the
                    // tabs stay as they were.
                    FileChooserHelper.FileChooserBuilder permissionBuilder = new FileChooserHelper.FileChooserBuilder(self);
                    permissionBuilder.listener = new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ValtariaCreateActivity.this.videoMode = true;
                            ValtariaCreateActivity.this.binding.titleText.setSelected(false);
                            ValtariaCreateActivity.this.binding.hintText.setSelected(true);

                            binding.previewTexture.setVisibility(View.VISIBLE);
                            // openCamera is static and takes the activity; it first picks a
                            // preview size if none is set.
                            openCamera(ValtariaCreateActivity.this);
                            new VideoCheckDialog(self).show();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    };
                    permissionBuilder.deniedMessage = getString(R.string.grant_denied_msg);
                    permissionBuilder.permissions = new String[]{Manifest.permission.CAMERA};
                    permissionBuilder.request();
                }
            } else {
                // Edit mode of a video show: only a switch to audio is handled, and only after the
                // user confirms it in a dialog.
                if (detail.isVideo()) {
                    if (view.getId() == R.id.tv_type_audio) {
                        AlertDialog.Builder diaBuilder = new AlertDialog.Builder(self);
                        final View view1 = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                        diaBuilder.setView(view1);
                        final AlertDialog dialog = diaBuilder.create();

                        // Both the decor view and the window background are made transparent so
                        // that only the custom layout's own background shows.
                        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // A tap outside the dialog does not close it.
                        dialog.setCanceledOnTouchOutside(false);

                        TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
                        TextView tv_msg = (TextView) view1.findViewById(R.id.tv_msg);

                        tv_title.setText(Html.fromHtml(self.getString(R.string.audio_change_title)));
                        tv_msg.setText(Html.fromHtml(self.getString(R.string.audio_change_msg)));

                        // Cancel only closes the dialog and keeps video mode.
                        view1.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
                        view1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ValtariaCreateActivity.this.videoMode = false;
                                ValtariaCreateActivity.this.binding.titleText.setSelected(true);
                                ValtariaCreateActivity.this.binding.hintText.setSelected(false);
                                if (cameraDevice != null) {
                                    cameraDevice.close();
                                    cameraDevice = null;
                                    binding.previewTexture.setVisibility(View.GONE);
                                }
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // Edit mode of an audio show: switching to video needs, in this order, a video
                    // start time on the show, camera permission, the check dialog and a final
                    // confirmation.
                    if (view.getId() == R.id.tv_type_video) {
                        // Without video_start_at the switch is refused. A notice with only a
                        // confirm button is shown, and nothing else changes.
                        if (TextUtils.isEmpty(detail.getVideo_start_at())) {
                            AlertDialog.Builder diaBuilder = new AlertDialog.Builder(self);
                            final View view1 = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                            diaBuilder.setView(view1);
                            final AlertDialog dialog = diaBuilder.create();

                            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setCanceledOnTouchOutside(false);

                            TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
                            TextView tv_msg = (TextView) view1.findViewById(R.id.tv_msg);

                            tv_title.setText(Html.fromHtml(self.getString(R.string.video_change_alert_title)));
                            tv_msg.setText(Html.fromHtml(self.getString(R.string.video_change_alert_msg)));

                            view1.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                            view1.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmDialogClickListener(dialog));
                            dialog.show();
                            return;
                        }

                        FileChooserHelper.FileChooserBuilder permissionBuilder = new FileChooserHelper.FileChooserBuilder(self);
                        permissionBuilder.listener = new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The camera opens before the user confirms, so the preview is
                                // live while the check dialog and the confirmation are shown;
                                // videoMode is set only by the last confirm.
                                binding.previewTexture.setVisibility(View.VISIBLE);
                                openCamera(ValtariaCreateActivity.this);
                                VideoCheckDialog videoCheckDialog = new VideoCheckDialog(self);
                                videoCheckDialog.listener = new VideoCheckDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        AlertDialog.Builder diaBuilder = new AlertDialog.Builder(self);
                                        final View view1 = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                                        diaBuilder.setView(view1);
                                        final AlertDialog dialog = diaBuilder.create();

                                        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        dialog.setCanceledOnTouchOutside(false);

                                        TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
                                        TextView tv_msg = (TextView) view1.findViewById(R.id.tv_msg);

                                        tv_title.setText(Html.fromHtml(self.getString(R.string.video_change_title)));
                                        tv_msg.setText(Html.fromHtml(self.getString(R.string.video_change_msg)));

                                        // Cancelling here backs out: the camera opened for the
                                        // check is closed and the preview is hidden, and videoMode
                                        // is left unchanged.
                                        view1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (cameraDevice != null) {
                                                    cameraDevice.close();
                                                    cameraDevice = null;
                                                    binding.previewTexture.setVisibility(View.GONE);
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                                        view1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only this confirm puts the audio show into video
                                                // mode and selects the video tab.
                                                ValtariaCreateActivity.this.videoMode = true;
                                                ValtariaCreateActivity.this.binding.titleText.setSelected(false);
                                                ValtariaCreateActivity.this.binding.hintText.setSelected(true);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                };
                                videoCheckDialog.show();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        };
                        permissionBuilder.deniedMessage = getString(R.string.grant_denied_msg);
                        permissionBuilder.permissions = new String[]{Manifest.permission.CAMERA};
                        permissionBuilder.request();
                    } else if (view.getId() == R.id.tv_type_audio) {
                        ValtariaCreateActivity.this.videoMode = false;
                        ValtariaCreateActivity.this.binding.titleText.setSelected(true);
                        ValtariaCreateActivity.this.binding.hintText.setSelected(false);
                        if (cameraDevice != null) {
                            cameraDevice.close();
                            cameraDevice = null;
                            binding.previewTexture.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Updates the counter as "n /max" on each change, e.g. "5 /27" after five characters; the
     * length filter set in onCreate keeps n at or below max.
     */
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.countText.setText(s.length() + " /" + maxTitleLength);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Receives the result of openCamera. When the camera opens, it builds a preview session that
     * draws into the surface of previewTexture.
     */
    public CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            Objects.toString(cameraDevice);
            Logger2.trace();
            // The field is set before the session is built, so the camera can still be closed if
            // the steps below fail.
            ValtariaCreateActivity.this.cameraDevice = cameraDevice;
            try {
                // Any exception here, including a null SurfaceTexture or a null previewSize, is
                // printed, and the camera then stays open without a session.
                SurfaceTexture surfaceTexture = binding.previewTexture.getSurfaceTexture();
                binding.previewTexture.getWidth();
                binding.previewTexture.getHeight();
                Logger2.trace();
                previewSize.getWidth();
                previewSize.getHeight();
                Logger2.trace();
                // Sizes the texture's buffer to previewSize, so camera frames arrive at the
                // resolution chosen in configurePreviewSize.
                surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

                Surface previewSurface = new Surface(surfaceTexture);
                CaptureRequest.Builder previewBuilder = ValtariaCreateActivity.this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewBuilder.addTarget(previewSurface);
                // The session gets this one surface as its only output, and CameraSessionCallback
                // is handed the request builder. A null handler means the callbacks run on the
                // calling thread's looper.
                ValtariaCreateActivity.this.cameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraSessionCallback(previewBuilder), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            cameraDevice.close();
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int i1) {
            // On error the camera is closed and the field is cleared; the error code is not
            // checked.
            Logger2.trace();
            cameraDevice.close();
            ValtariaCreateActivity.this.cameraDevice = null;
        }
    };

    /**
     * Drives the preview sizing from the surface lifecycle of the TextureView.
     */
    public TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            Logger2.trace();
            // Records the surface size and picks the preview size, so that openCamera can later
            // skip this step.
            ValtariaCreateActivity.this.configurePreviewSize(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            Logger2.trace();
            // On a size change only the horizontal centering is redone; the preview size is kept.
            ValtariaCreateActivity.this.centerPreview(width);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            Logger2.trace();
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    /**
     * Opens the gallery picker for images. The result comes back to onActivityResult under
     * DEFAULT_CODE and is uploaded as the cover.
     */
    public void onBgSettingClick(View view) {
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");

        startActivityForResult(i, DEFAULT_CODE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before any of the steps below touches the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_valtaria_create);

        // A non-null detail switches the whole screen to edit mode.
        detail = (BlaDetailDto) getIntent().getSerializableExtra("data");
        // The limit is set before the filter and the counter below read it.
        maxTitleLength = 27;
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.closeIcon.setVisibility(View.VISIBLE);
        // descriptionInput holds the title, so it is the input that gets the length filter and the
        // counter watcher.
        binding.descriptionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTitleLength)});
        binding.countText.setText("0/" + maxTitleLength);
        binding.descriptionInput.addTextChangedListener(titleWatcher);
        // Both type tabs share one listener, which tells them apart by view id.
        binding.titleText.setOnClickListener(typeSelectListener);
        binding.hintText.setOnClickListener(typeSelectListener);

        if (detail == null) {
            // Create mode: the title defaults to an example built from the user's nickname, and
            // the two greeting inputs get example texts.
            String userName = SessionPrefs.getNickName(self);
            binding.descriptionInput.setText(String.format(self.getString(R.string.valtaria_title_example), userName));
            // linkInput holds the start greeting and titleInput holds the end greeting, as
            // onStartClick reads them.
            binding.linkInput.setText(R.string.welcome_comment_example);
            binding.titleInput.setText(R.string.exit_comment_example);
            // Simulates a tap on titleText so that the listener sets audio mode and the tab state
            // as a real tap would.
            binding.titleText.performClick();
        } else {
            // Edit mode: the fields are loaded from detail, and the submit button becomes a modify
            // button.
            categoryId = detail.getCategory().getId();
            binding.durationText.setText(detail.getCategory().getName());
            coverImg = detail.getCoverImg();
            adult = detail.isAdult();
            videoMode = detail.isVideo();
            // Only "y" means subscriber-only; any other value is false.
            subscriberOnly = detail.getSubscriber_only().equals("y");
            Glide.with(this).load(detail.getCoverImg()).dontAnimate().into(binding.thumbnailImage);
            binding.descriptionInput.setText(detail.getTitle());
            binding.linkInput.setText(detail.getStartGreeting());
            binding.titleInput.setText(detail.getEndGreeting());
            binding.submitButton.setText(R.string.modify_action);
            binding.submitButton.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_30);

            // Tags are joined with single spaces and the trailing space is removed, e.g. ["a","b"]
            // gives "a b". With no tags the view is left unchanged.
            StringBuilder tags = new StringBuilder();
            if (!detail.getTags().isEmpty()) {
                for (String t : detail.getTags()) {
                    tags.append(t + " ");
                }
                tags.deleteCharAt(tags.length() - 1);
                binding.hashTagView.setText(tags.toString());
            }

            if (detail.getBgm() != null) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(detail.getBgm().getTitle());
                bgmId = detail.getBgm().getId();
            }

            // Mall ids are joined with commas and the last comma is dropped, e.g. ids 3 and 7 give
            // "3,7". A null or empty list leaves mallContentIds null.
            if (detail.getBla_mall_contents() != null && !detail.getBla_mall_contents().isEmpty()) {
                StringBuilder links = new StringBuilder();
                for (BlaDetailDto.BlaMallContent c : detail.getBla_mall_contents()) {
                    links.append(c.getId() + ",");
                }
                links.deleteCharAt(links.length() - 1);
                mallContentIds = links.toString();
            }

            // In edit mode the tabs are set directly and the preview view is shown, but the camera
            // is not opened here.
            if (videoMode) {
                binding.titleText.setSelected(false);
                binding.hintText.setSelected(true);
                binding.previewTexture.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setSelected(true);
                binding.hintText.setSelected(false);
            }
        }

        // The category view gets the current id, which is -1 in create mode.
        // CategorySelectedListener is built with this activity.
        binding.categoryView.loadCategories(categoryId);
        binding.categoryView.setOnCategorySelectListener(new CategorySelectedListener(this));
        // Called once with no view to toggle the options panel at start, so the panel opens if the
        // layout leaves it hidden.
        onOptionClick(null);
    }

    /**
     * Opens the camera at index 1 of the device's id list. If no preview size exists yet, it first
     * chooses one from the last recorded view size.
     */
    public static void openCamera(ValtariaCreateActivity activity) {
        if (activity.previewSize == null) {
            activity.configurePreviewSize(activity.viewWidth, activity.viewHeight);
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Without CAMERA permission nothing is opened; otherwise the result arrives in
            // cameraStateCallback. Any exception is printed, and the camera stays closed.
            if (ContextCompat.checkSelfPermission(activity.self, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                manager.openCamera(manager.getCameraIdList()[1], activity.cameraStateCallback, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the current comma-separated ids to the mall picker; its result returns under request
     * code 2.
     */
    public void onMallSelectClick(View view) {
        Intent intent = new Intent(self, BlaMallLinkSelectActivity.class);
        intent.putExtra("data", mallContentIds);
        startActivityForResult(intent, 2);
    }

    /**
     * Passes the current BGM id to the picker; its result returns under request code 1.
     */
    public void onBgmSelectClick(View view) {
        Intent intent = new Intent(self, BgmSelectActivity.class);
        intent.putExtra("data", bgmId);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 800 from any picker clears the BGM choice.
        if (resultCode == RESULT_OK) {
            if (requestCode == DEFAULT_CODE) {
                if (data.getData() != null) {
                    // The picked image is shown at once from its Uri and then uploaded with kind
                    // "valtaria"; coverImg changes only when onSuccess gets the upload reply.
                    if (ImageUtils.isValidImage(self, data.getData())) {
                        Glide.with(this).load(data.getData()).into(binding.thumbnailImage);
                        // UriPathResolver turns the Uri into a file path for the multipart upload.
                        String filePath = UriPathResolver.getPath(self, data.getData());
                        File originalImage = new File(filePath);
                        originalImage.toString();
                        Logger2.trace();

                        HashMap<String, RequestBody> info = new HashMap<>();
                        info.put("kind", ApiClient.createTextBody("valtaria"));
                        sendRequest(ApiClient.service.uploadImage(ApiClient.createImagePart("img", originalImage), info));
                    } else {
                        // A file that fails the image check is neither shown nor uploaded; a
                        // message is shown instead.
                        AlertDialogHelper.showMessage(self, getString(R.string.upload_image_file_alert_msg), null);
                    }
                }
            } else if (requestCode == 1) {
                // The BGM picker returns a BgmListDto.Results whose title is shown and whose id is
                // kept.
                BgmListDto.Results result = (BgmListDto.Results) data.getSerializableExtra("data");
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(result.getTitle());
                bgmId = result.getId();
            } else if (requestCode == 2) {
                // The mall picker returns a new comma-separated id string, which replaces the old
                // one.
                mallContentIds = (String) data.getSerializableExtra("data");
            }
        } else if (resultCode == 800) {
            binding.timeText.setVisibility(View.GONE);
            binding.timeText.setText("");
            bgmId = 0;
        }
    }

    /**
     * Toggles the options panel and turns cameraIcon 180 degrees while the panel is open.
     */
    public void onOptionClick(View view) {
        if (binding.optionsLayout.getVisibility() != View.VISIBLE) {
            binding.optionsLayout.setVisibility(View.VISIBLE);
            binding.cameraIcon.setRotation(180);
        } else {
            binding.optionsLayout.setVisibility(View.GONE);
            binding.cameraIcon.setRotation(0);
        }
    }

    public void onSettingClick(View view) {
        // The dialog starts from the current flags and detail.
        ValtariaSettingDialog settingDialog = new ValtariaSettingDialog(self, adult, subscriberOnly, detail);
        // The anonymous subclass writes the same fields that SettingListener itself writes.
        settingDialog.listener = new SettingListener(this) {
            @Override
            public void onAdultChanged(boolean value) {
                adult = value;
            }

            @Override
            public void onSubscribeOnly(boolean value) {
                subscriberOnly = value;
            }
        };
        settingDialog.show();
    }

    /**
     * Validates and submits the form, creating a new show when detail is null and updating the
     * existing one otherwise.
     */
    public void onStartClick(View view) {
        // Ignores taps while an earlier submit is still in flight.
        if (submitting)
            return;
        // A category and a non-blank title are required. A toast names the missing one, and
        // nothing is sent.
        if (categoryId == -1) {
            showToast(getString(R.string.category_not_select_msg));
            return;
        }
        if (binding.descriptionInput.getText().toString().trim().length() == 0) {
            showToast(getString(R.string.title_not_input_msg));
            return;
        }

        // Set only after validation passes, so a rejected form can be submitted again at once.
        submitting = true;

        HashMap<String, Object> info = new HashMap<>();
        info.put("kind", "show");
        info.put("title", binding.descriptionInput.getText().toString().trim());
        // category_id is sent as a string, e.g. 5 becomes "5".
        info.put("category_id", "" + categoryId);
        info.put("start_greeting", binding.linkInput.getText().toString().trim());
        info.put("end_greeting", binding.titleInput.getText().toString().trim());
        info.put("video", videoMode);
        // Each tag gets a leading "#", e.g. tags "x" and "y" become "#x" and "#y". With no tags
        // the key is left out.
        if (binding.hashTagView.getInsertTag().length > 0) {
            String[] hashTags = binding.hashTagView.getInsertTag();
            String[] tagNames = new String[hashTags.length];
            for (int i = 0; i < tagNames.length; i++) {
                tagNames[i] = "#" + hashTags[i];
            }
            info.put("tags", tagNames);
        }
        info.put("cover_img", coverImg);
        info.put("adult", adult);
        info.put("subscriber_only", subscriberOnly ? "y" : "n");
        // The device's ANDROID_ID is sent as device_info.
        info.put("device_info", Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // Negative BGM ids are sent as 0, the same as none.
        info.put("bla_records_add_id", bgmId > 0 ? bgmId : 0);
        // With no mall links the server gets ["0"]; otherwise a string such as "3,7" is sent as
        // ["3","7"].
        if (mallContentIds == null) {
            info.put("bla_mall_content_ids", new String[]{"0"});
        } else {
            info.put("bla_mall_content_ids", mallContentIds.split(","));
        }

        new GsonBuilder().create().toJson(info);
        Logger2.trace();

        if (detail == null) {
            sendRequest(ApiClient.service.createBla(info));
        } else {
            // Switching a video show back to audio also sends video_mode "off".
            if (detail.isVideo() && !videoMode) info.put("video_mode", "off");
            sendRequest(ApiClient.service.updateBla(detail.getId(), info));
        }
    }

    @Override
    public final void onSuccess(String endPoint, Call call, Object response) {
        // Path that marks an update reply, e.g. "blas/42" for id 42. In create mode it is empty,
        // every endpoint ends with it, and only the PUT check below separates replies.
        String editPath = detail != null ? "blas/{id}".replace("{id}", "" + detail.getId()) : "";
        // Replies are routed by the end of their endpoint path, in this order: image upload,
        // create, update, auth.
        if (endPoint.endsWith("image/upload")) {
            ImgUploadDto dto = (ImgUploadDto) response;
            // The upload reply's URL becomes the cover that is sent on submit.
            coverImg = dto.getImgUrl();
        } else if (endPoint.endsWith("blas")) {
            // Create succeeded: the form can be submitted again, the user goes to MainActivity,
            // and a notification request for the new show is sent whose outcome is ignored.
            submitting = false;
            BlaDetailDto blaDetailDto = (BlaDetailDto) response;
            Intent intent = new Intent(self, MainActivity.class);
            // Returns to an existing MainActivity, clearing screens above it. MainActivity is
            // asked to move to ValtariaHostActivity for the new bla.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // MainActivity receives the target screen class in "move" and the new show's id in
            // "bla_id".
            intent.putExtra("move", ValtariaHostActivity.class);
            intent.putExtra("bla_id", blaDetailDto.getId());
            startActivity(intent);

            ApiClient.service.sendBlaNotification(blaDetailDto.getId()).enqueue(new NoOpBaseCallback());
        } else if (endPoint.endsWith(editPath) && call.request().method().equals("PUT")) {
            // Update succeeded: the updated show goes back to the caller as the "data" extra with
            // RESULT_OK, the screen finishes, and the camera is released.
            submitting = false;
            BlaDetailDto blaDetailDto = (BlaDetailDto) response;
            Intent intent = new Intent();
            intent.putExtra("data", blaDetailDto);
            setResult(RESULT_OK, intent);
            finish();
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        } else if (endPoint.endsWith("auth")) {
            // The auth reply updates the global user's auth flag and birth value.
            UserDto userDto = (UserDto) response;
            GlobalApplication.user.setAuth(userDto.isAuth());
            GlobalApplication.user.setBirth(userDto.getBirth());
        }
    }

    @Override
    public final void onError2(String endPoint, Call call, ErrorDto error) {
        // Only create and update failures clear submitting, so the user can retry; other failed
        // requests leave the flag as it is.
        String editPath = detail != null ? "blas/{id}".replace("{id}", "" + detail.getId()) : "";
        if (endPoint.endsWith("blas") || (endPoint.endsWith(editPath) && call.request().method().equals("PUT")))
            submitting = false;
    }

    /**
     * Leaves without saving; onDestroy then releases the camera.
     */
    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the camera if it is still open when the screen is destroyed.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is attached only while the surface is not yet available; its callback then
        // sizes the preview.
        if (!binding.previewTexture.isAvailable()) {
            binding.previewTexture.setSurfaceTextureListener(surfaceListener);
        }
        // Reopens a camera that onPause closed.
        if (reopenCameraOnResume) {
            reopenCameraOnResume = false;
            openCamera(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is closed when the screen is paused and marked for reopening. This happens
        // only if one was open, so audio mode stays without a camera.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            reopenCameraOnResume = true;
        }
    }

    /**
     * Stores the view size, then reads the output sizes of camera 1. The largest JPEG size sets
     * the aspect ratio, chooseOptimalSize picks the preview size, and the view's aspect ratio is
     * set to match it.
     */
    public final void configurePreviewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // An exception before previewSize is assigned leaves it unchanged; the exception is
            // printed.
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(manager.getCameraIdList()[1]);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            largestSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator());

            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height, largestSize);
            // In portrait the width and height are swapped, e.g. a 1440x1080 preview gives the
            // view an aspect of 1080:1440.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.previewTexture.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            } else {
                binding.previewTexture.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            }

            centerPreview(width);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only sizes that have the reference aspect ratio and are at least width by height, then
     * returns the smallest of them by area, or else the first size given. Example: with reference
     * 4000x3000, width 1280 and height 720, 1280x960 passes (1280*3000/4000 = 960) and so does
     * 1920x1440, while 1280x720 fails the ratio test, so 1280x960 is returned.
     */
    public final Size chooseOptimalSize(Size[] sizes, int width, int height, Size referenceSize) {
        List<Size> bigEnough = new ArrayList();
        int w = referenceSize.getWidth();
        int h = referenceSize.getHeight();

        for (Size currentSize : sizes) {
            // The ratio test uses integer division, so width*h/w is truncated before the
            // comparison.
            if (currentSize.getHeight() == currentSize.getWidth() * h / w && currentSize.getWidth() >= width && currentSize.getHeight() >= height) {
                bigEnough.add(currentSize);
            }
        }

        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator());
        } else {
            // With no match, the first entry is used whatever its shape or size.
            return sizes[0];
        }
    }

    /**
     * Shifts the preview sideways so that its middle lines up with the middle of the screen; it
     * does nothing until a preview size exists.
     */
    public final void centerPreview(int width) {
        if (previewSize == null) {
            return;
        }
        // rotation holds the full screen width in pixels.
        int rotation = Resources.getSystem().getDisplayMetrics().widthPixels;
        Logger2.trace();
        // E.g. a 1440 px wide texture on a 1080 px screen gives 180, and the content moves 180 px
        // left; a narrower texture gives a negative offset and moves the content right.
        int shiftOffset = ((width - rotation) / 2);
        Logger2.trace();
        Matrix matrix = new Matrix();
        matrix.setTranslate(-shiftOffset, 0.0f);
        binding.previewTexture.setTransform(matrix);
    }

    /**
     * Orders sizes by pixel area; it picks both the largest JPEG size and the smallest fitting
     * preview size.
     */
    public final class SizeComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // Areas are compared as longs so that large sizes do not overflow int, e.g.
            // 50000x50000 is 2.5 billion, which is above Integer.MAX_VALUE.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }


}
