/*
 * Screen that creates a new party or, when a BlaDetailDto arrives in the "data" extra, edits that
 * party; blaDetail being null selects create mode throughout. onCreate fills the form and the
 * activity's fields, then click handlers, dialogs and activity results keep updating those fields
 * (category, join type, cover URL, BGM id, mall ids, invites, adult, video). onStartClick
 * validates them into one request map, sent as a create or as an update, and onSuccess routes the
 * server replies by URL suffix. Choosing video asks for camera permission and opens the second
 * listed camera into the TextureView preview. onPause closes the camera and onResume reopens it,
 * while textureListener picks the preview size that the open callback applies.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.http.Call;
import app.binding.RoomCreateBaseBinding;
import app.seltano.CameraSessionCallback;
import app.seltano.CategorySelectHandler;
import app.dialog.AlertDialogHelper;
import app.dialog.PartySettingDialog;
import app.dialog.PartyTypeSelectDialog;
import app.dialog.VideoCheckDialog;
import logging.Logger2;
import app.navigation.ImageUtils;
import app.navigation.ThrottledViewClickListener;
import app.navigation.UriPathResolver;
import permission.FileChooserHelper;
import permission.PermissionCallback;
import session.SessionPrefs;
import util.LoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.ui.BgmSelectActivity;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallLinkSelectActivity;

import okhttp3.RequestBody;

import vn.blablaenm.blabla.R;

public class SeltaNoCreateActivity extends BaseActivity {

    public RoomCreateBaseBinding binding;
    public BlaDetailDto blaDetail;
    /**
     * categoryId -1 means no category yet and blocks onStartClick; joinRequest 2 maps to the open
     * icon in updatePartyTypeIcon; titleMaxLength 20 is replaced by 27 in onCreate before anything
     * reads it.
     */
    public int categoryId = -1, joinRequest = 2, titleMaxLength = 20;
    public boolean adult, video;
    public int bgmId;
    public String mallContentIds;
    public String coverImgUrl;
    /**
     * Replaced wholesale by the edit data or by the settings dialog, then sent as-is in
     * onStartClick.
     */
    public ArrayList<String> invites = new ArrayList<>();
    /**
     * Set in onOpened; the type switches, onPause, onError and onDestroy close it and set it back
     * to null.
     */
    public CameraDevice camera;
    /**
     * Set only when onPause closed an open device, so onResume reopens the camera in just that
     * case.
     */
    private boolean reopenCameraOnResume;
    /**
     * previewSize comes from textureListener, defaultPreviewSize from openCamera as onOpened's
     * fallback, and photoSize is the largest JPEG size, whose ratio the preview must match.
     */
    public Size previewSize, defaultPreviewSize, photoSize;

    public ThrottledViewClickListener partyTypeListener = new ThrottledViewClickListener() {
        @Override
        public void onThrottledClick(View v) {
            // A tap on the tab that is already selected does nothing, so each branch below handles
            // a real change.
            if (v.isSelected()) return;
            // Three modes follow: creating (no blaDetail), editing a video party, and editing an
            // audio party.
            if (blaDetail == null) {
                // create
                if (v.getId() == R.id.tv_type_audio) {
                    // Switching to audio closes any open camera at once, so no preview keeps
                    // running for an audio party.
                    video = false;
                    binding.tvTypeAudio.setSelected(true);
                    binding.tvTypeVideo.setSelected(false);
                    if (camera != null) {
                        camera.close();
                        camera = null;
                        binding.cameraPreview.setVisibility(View.GONE);
                    }
                } else if (v.getId() == R.id.tv_type_video) {
                    // Video needs the camera permission first; only onGranted changes the flag and
                    // the tabs, and a denial leaves the audio selection as it was.
                    FileChooserHelper.FileChooserBuilder permissionRequest = new FileChooserHelper.FileChooserBuilder(self);
                    permissionRequest.listener = new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            video = true;
                            binding.tvTypeAudio.setSelected(false);
                            binding.tvTypeVideo.setSelected(true);
                            binding.cameraPreview.setVisibility(View.VISIBLE);
                            // The preview opens before VideoCheckDialog appears, and this dialog
                            // gets no listener, so video is already true whatever the user does in
                            // it.
                            openCamera();
                            new VideoCheckDialog(self).show();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {

                        }
                    };
                    permissionRequest.deniedMessage = getString(R.string.grant_denied_msg);
                    permissionRequest.permissions = new String[]{Manifest.permission.CAMERA};
                    permissionRequest.request();
                }
            } else if (blaDetail.isVideo()) {
                // video -> audio
                if (v.getId() == R.id.tv_type_audio) {
                    // Going from video to audio asks first; only the confirm button clears video
                    // and closes the camera, while cancel just dismisses.
                    AlertDialog.Builder builder = new AlertDialog.Builder(self);
                    View dialog = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                    builder.setView(dialog);
                    AlertDialog dlg = builder.create();
                    dlg.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Outside taps do not close the dialog, so it ends through its buttons.
                    dlg.setCanceledOnTouchOutside(false);

                    TextView title = dialog.findViewById(R.id.tv_title);
                    TextView msg = dialog.findViewById(R.id.tv_msg);
                    title.setText(Html.fromHtml(self.getString(R.string.audio_change_title)));
                    msg.setText(Html.fromHtml(self.getString(R.string.audio_change_msg)));
                    dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDismissListener(dlg));
                    dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dlg.dismiss();
                            video = false;
                            binding.tvTypeAudio.setSelected(true);
                            binding.tvTypeVideo.setSelected(false);
                            if (camera != null) {
                                camera.close();
                                camera = null;
                                binding.cameraPreview.setVisibility(View.GONE);
                            }
                        }
                    });
                    dlg.show();
                }
            } else {
                // audio -> video
                if (v.getId() == R.id.tv_type_video) {
                    // When LoginUtil.isRecent is true for the party's video start time, the switch
                    // is refused: a notice with the cancel button hidden is shown, and the method
                    // returns before any permission request.
                    if (LoginUtil.isRecent(blaDetail.getVideo_start_at())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(self);
                        View dialog = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                        builder.setView(dialog);
                        AlertDialog dlg = builder.create();
                        dlg.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dlg.setCanceledOnTouchOutside(false);

                        TextView title = dialog.findViewById(R.id.tv_title);
                        TextView msg = dialog.findViewById(R.id.tv_msg);
                        title.setText(Html.fromHtml(self.getString(R.string.video_change_alert_title)));
                        msg.setText(Html.fromHtml(self.getString(R.string.video_change_alert_msg)));
                        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmDismissListener(dlg));
                        dlg.show();
                        return;
                    }

                    // Otherwise camera permission is requested; on grant the preview opens before
                    // the user has agreed, and video stays false until the final confirm.
                    FileChooserHelper.FileChooserBuilder permissionRequest = new FileChooserHelper.FileChooserBuilder(self);
                    permissionRequest.listener = new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            binding.cameraPreview.setVisibility(View.VISIBLE);
                            openCamera();
                            VideoCheckDialog dialog = new VideoCheckDialog(self);
                            dialog.listener = new VideoCheckDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(self);
                                    View dialog = View.inflate(self, R.layout.dialog_audio_video_type_change, null);
                                    builder.setView(dialog);
                                    AlertDialog dlg = builder.create();
                                    dlg.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                                    dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    dlg.setCanceledOnTouchOutside(false);

                                    TextView title = dialog.findViewById(R.id.tv_title);
                                    TextView msg = dialog.findViewById(R.id.tv_msg);
                                    title.setText(Html.fromHtml(self.getString(R.string.video_change_title)));
                                    msg.setText(Html.fromHtml(self.getString(R.string.video_change_msg)));
                                    // Cancelling the final dialog closes the camera opened above
                                    // and hides the preview, leaving the party on audio.
                                    dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (camera != null) {
                                                camera.close();
                                                camera = null;
                                                binding.cameraPreview.setVisibility(View.GONE);
                                            }
                                            dlg.dismiss();
                                        }
                                    });
                                    dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only this confirm commits the switch to video.
                                            video = true;
                                            binding.tvTypeAudio.setSelected(false);
                                            binding.tvTypeVideo.setSelected(true);
                                            dlg.dismiss();
                                        }
                                    });
                                    dlg.show();
                                }
                            };
                            dialog.show();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {

                        }
                    };
                    permissionRequest.deniedMessage = getString(R.string.grant_denied_msg);
                    permissionRequest.permissions = new String[]{Manifest.permission.CAMERA};
                    permissionRequest.request();
                } else if (v.getId() == R.id.tv_type_audio) {
                    video = false;
                    binding.tvTypeAudio.setSelected(true);
                    binding.tvTypeVideo.setSelected(false);
                    if (camera != null) {
                        camera.close();
                        camera = null;
                        binding.cameraPreview.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    public TextWatcher descriptionWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence watchedText, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence watchedText, int start, int before, int count) {
            // Shows the current length against the limit, e.g. 5 characters with limit 27 gives "5
            // /27"; the LengthFilter stops input beyond the limit.
            binding.tvTitleCount.setText(watchedText.length() + " /" + titleMaxLength);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seltano_create);
        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");
        // Set before the filter and counter below, so both use 27 and not the field's initial 20.
        titleMaxLength = 27;

        binding.layoutTypeSelect.setVisibility(View.VISIBLE);
        binding.layoutOptionHeader.setVisibility(View.VISIBLE);
        binding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(titleMaxLength)});
        binding.tvTitleCount.setText("0/" + titleMaxLength);
        // The options panel starts collapsed with the arrow at 0 degrees; onOptionClick toggles
        // both together.
        binding.layoutOption.setVisibility(View.GONE);
        binding.ivOptionArrow.setRotation(0);
        // Attached before the branch below sets the title, so the prefilled text already updates
        // the counter.
        binding.etTitle.addTextChangedListener(descriptionWatcher);
        binding.tvTypeAudio.setOnClickListener(partyTypeListener);
        binding.tvTypeVideo.setOnClickListener(partyTypeListener);

        if (blaDetail == null) {
            binding.etTitle.setText(String.format(self.getString(R.string.seltano_title_example), SessionPrefs.getNickName(self)));
            binding.etStartGreeting.setText(R.string.welcome_party_comment_example);
            binding.etEndGreeting.setText(R.string.exit_party_comment_example);
            // performClick hands the audio tab to partyTypeListener, so a new party starts as
            // audio through the same path a tap takes.
            binding.tvTypeAudio.performClick();
        } else {
            // Edit mode copies the existing party into the fields and views that onStartClick
            // later reads.
            categoryId = blaDetail.getCategory().getId();
            binding.tvCategory.setText(blaDetail.getCategory().getName());
            coverImgUrl = blaDetail.getCoverImg();
            invites = (ArrayList<String>) blaDetail.getInvites();
            joinRequest = blaDetail.getJoinRequest();
            updatePartyTypeIcon(joinRequest);
            adult = blaDetail.isAdult();
            video = blaDetail.isVideo();
            Glide.with(this).load(blaDetail.getCoverImg()).dontAnimate().into(binding.ivCover);
            binding.etTitle.setText(blaDetail.getTitle());
            binding.etStartGreeting.setText(blaDetail.getStartGreeting());
            binding.etEndGreeting.setText(blaDetail.getEndGreeting());
            binding.btnStart.setText(R.string.modify_action);
            binding.btnStart.setBackgroundResource(R.drawable.round_rect_13c5bf_radius_30);
            binding.btnStart.setTextColor(Color.WHITE);

            // Tags are joined with single spaces and the trailing space is removed, e.g. [music,
            // chat] gives "music chat"; an empty list leaves the input empty.
            StringBuilder builder = new StringBuilder();
            if (!blaDetail.getTags().isEmpty()) {
                for (String item : blaDetail.getTags()) {
                    builder.append("" + item + " ");
                }
                builder.deleteCharAt(builder.length() - 1);
            }
            binding.tagInput.setText(builder.toString());

            if (blaDetail.getBgm() != null) {
                binding.tvBgmTitle.setVisibility(View.VISIBLE);
                binding.tvBgmTitle.setText(blaDetail.getBgm().getTitle());
                bgmId = blaDetail.getBgm().getId();
            }

            // Ids are joined with commas and the last comma is dropped, e.g. ids 3 and 7 give
            // "3,7", which onStartClick splits back; a null or empty list leaves mallContentIds
            // null.
            if (blaDetail.getBla_mall_contents() != null && !blaDetail.getBla_mall_contents().isEmpty()) {
                StringBuilder mallBuilder = new StringBuilder();
                for (BlaDetailDto.BlaMallContent item : blaDetail.getBla_mall_contents()) {
                    mallBuilder.append(item.getId() + ",");
                }
                mallBuilder.deleteCharAt(mallBuilder.length() - 1);
                mallContentIds = mallBuilder.toString();
            }

            // Only the tabs and the preview visibility are set here; no camera opens, since
            // openCamera runs only from the type taps or from onResume after onPause closed one.
            if (video) {
                binding.tvTypeAudio.setSelected(false);
                binding.tvTypeVideo.setSelected(true);
                binding.cameraPreview.setVisibility(View.VISIBLE);
            } else {
                binding.tvTypeAudio.setSelected(true);
                binding.tvTypeVideo.setSelected(false);
            }
        }

        // Passes -1 in create mode and the party's category id when editing; CategorySelectHandler
        // receives later picks.
        binding.categorySelector.loadCategories(categoryId);
        binding.categorySelector.setOnCategorySelectListener(new CategorySelectHandler(this));
    }

    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Always takes the second id in the camera list; with fewer than two ids the index
            // throws, the catch prints it, and no camera opens.
            String cameraId = manager.getCameraIdList()[1];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // onOpened sizes the preview buffer from this first listed size when no previewSize is chosen.
            defaultPreviewSize = map.getOutputSizes(SurfaceTexture.class)[0];
            // Without the camera permission the method ends after recording the default size; the
            // type taps request the permission before calling here.
            if (self.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // A null handler makes CameraManager deliver cameraStateCallback on this thread's
                // looper.
                manager.openCamera(cameraId, cameraStateCallback, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            Objects.toString(camera);
            Logger2.e();
            // Stored so the close paths elsewhere can release this device.
            SeltaNoCreateActivity.this.camera = camera;
            try {
                SurfaceTexture texture = binding.cameraPreview.getSurfaceTexture();
                // previewSize exists only after textureListener has seen the view; before that the
                // first listed size is used.
                Size bufferSize = previewSize != null ? previewSize : defaultPreviewSize;
                texture.setDefaultBufferSize(bufferSize.getWidth(), bufferSize.getHeight());

                Surface surface = new Surface(texture);

                // The preview request targets only the TextureView's surface, the same surface is
                // the session's only output, and CameraSessionCallback receives the builder.
                final CaptureRequest.Builder captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                captureRequestBuilder.addTarget(surface);
                camera.createCaptureSession(
                        Arrays.asList(surface),
                        new CameraSessionCallback(captureRequestBuilder), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // On error the device is closed and the field cleared, so the later close paths skip
            // it.
            Logger2.e();
            camera.close();
            SeltaNoCreateActivity.this.camera = null;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while no texture is available yet, so
        // onSurfaceTextureAvailable can size the preview when the texture appears.
        if (binding.cameraPreview.isAvailable() == false)
            binding.cameraPreview.setSurfaceTextureListener(textureListener);
        // The flag is reset first, so each pause that closed a camera leads to exactly one reopen.
        if (reopenCameraOnResume) {
            reopenCameraOnResume = false;
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open device and marks it for reopening; with no open camera nothing is marked.
        if (camera != null) {
            camera.close();
            camera = null;
            reopenCameraOnResume = true;
        }
    }


    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Logger2.e();
            final CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                String cameraId = cameraManager.getCameraIdList()[1];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // The largest JPEG size by pixel area, as ranked by SizeComparator.
                photoSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator());
                // The preview must share photoSize's aspect ratio and be at least as big as the
                // view in both dimensions.
                previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height, photoSize);
                // Landscape passes the pair width-first and portrait passes it swapped, e.g. a
                // 1440x1080 preview becomes 1080x1440 in portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    binding.cameraPreview.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
                else binding.cameraPreview.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                // Recentres horizontally once the sizes are known; the size-changed callback
                // repeats this.
                updatePreviewTransform(width);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Logger2.e();
            updatePreviewTransform(width);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Logger2.e();
            // Returning true lets TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Keeps choices whose height equals width*h/w in integer math and that are at least width by
     * height, then returns the smallest by area; e.g. ratio 4000x3000 with a 1280x720 view keeps
     * 1440x1080 and 1920x1440 and returns 1440x1080. If none qualify, choices[0] is returned.
     */
    public Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        // Collect the supported resolutions that are at least as big as the preview Surface
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getHeight() == option.getWidth() * h / w &&
                    option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);
            }
        }
        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator());
        } else {
            return choices[0];
        }
    }

    /**
     * Orders sizes by pixel area, e.g. 1920x1080 against 1280x720 gives 1; equal areas give 0 even
     * when the shapes differ.
     */
    public class SizeComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }

    }

    /**
     * Shifts the preview left by half of the view's width beyond the screen width, e.g. a 1440
     * view on a 1080 display gives curr 180 and a translate of -180; a narrower view gives a
     * negative curr and shifts right. Does nothing until previewSize is known.
     */
    public void updatePreviewTransform(int currentWidth) {
        if (previewSize == null) return;

        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        Logger2.e();

        // Integer division truncates, e.g. an excess of 181 gives 90.
        int curr = (currentWidth - displayWidth) / 2;
        Logger2.e();

        Matrix matrix = new Matrix();
        matrix.setTranslate(-curr, 0f);
        binding.cameraPreview.setTransform(matrix);
    }

    public void onOptionClick(View view) {
        // The arrow sits at 180 degrees while the panel is open and at 0 while it is closed.
        if (binding.layoutOption.getVisibility() != View.VISIBLE) {
            binding.layoutOption.setVisibility(View.VISIBLE);
            binding.ivOptionArrow.setRotation(180);
        } else {
            binding.layoutOption.setVisibility(View.GONE);
            binding.ivOptionArrow.setRotation(0);
        }
    }

    /**
     * Request code 0 goes to onActivityResult, which previews and uploads the picked image.
     */
    public void onBgSettingClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Sends the current bgmId (0 when none); a code-1 result replaces it, and result code 800
     * clears it.
     */
    public void onBgmSelectClick(View view) {
        Intent intent = new Intent(self, BgmSelectActivity.class);
        intent.putExtra("data", bgmId);
        startActivityForResult(intent, 1);
    }

    /**
     * Request code 2; the result replaces mallContentIds with the returned comma-separated string.
     */
    public void onMallSelectClick(View view) {
        Intent intent = new Intent(self, BlaMallLinkSelectActivity.class);
        intent.putExtra("data", "");
        startActivityForResult(intent, 2);
    }

    public void onSettingClick(View view) {
        // The dialog gets the current invites and adult flag; PartyCloseHandler writes confirmed
        // values back to this activity.
        final PartySettingDialog dialog = new PartySettingDialog(self, invites, adult, blaDetail);
        dialog.listener = new PartyCloseHandler(this);
        dialog.show();
    }

    public void onPartyTypeSelect(View view) {
        int[] location = new int[2];
        // location[1] is the tapped view's top on screen, passed to the dialog along with the
        // current joinRequest.
        view.getLocationOnScreen(location);

        final PartyTypeSelectDialog dialog = new PartyTypeSelectDialog(self, joinRequest, location[1]);
        dialog.listener = new TypeSelectHandler() {
            @Override
            public void onTypeSelected(int type) {
                // The picked type is kept for onStartClick and shown in the icon.
                joinRequest = type;
                updatePartyTypeIcon(type);
            }
        };
        dialog.show();
    }

    /** The setting popup's "close party": this screen answers 500 to its caller and closes. */
    public static final class PartyCloseHandler implements PartySettingDialog.PartyCloseListener {
        public final SeltaNoCreateActivity activity;

        public PartyCloseHandler(SeltaNoCreateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPartyCreateConfirm(ArrayList<String> roles, boolean adult) {
            // Replaces invites and adult; nothing is sent until onStartClick.
            activity.invites = roles;
            activity.adult = adult;
        }

        /** The party was closed: the activity finishes with result code 500. */
        @Override
        public void onClosed() {
            activity.setResult(500);
            activity.finish();
        }
    }

    /** The join-type popup's choice: 0 open, 1 by request, 2 invite only. */
    public interface TypeSelectHandler extends PartyTypeSelectDialog.TypeSelectListener {
        void onTypeSelected(int type);
    }

    /**
     * Maps 2 to the open icon and text, 1 to the check and confirm pair, and 0 to the secret and
     * invite pair; other values leave the views as they were. In create mode onCreate never calls
     * this, so the layout's own icon shows until a type is picked.
     */
    public void updatePartyTypeIcon(int type) {
        if (type == 2) {
            binding.ivPartyType.setBackgroundResource(R.drawable.party_type_open);
            binding.tvPartyType.setText(self.getString(R.string.party_type_open));
        } else if (type == 1) {
            binding.ivPartyType.setBackgroundResource(R.drawable.party_type_check);
            binding.tvPartyType.setText(self.getString(R.string.party_type_confirm));
        } else if (type == 0) {
            binding.ivPartyType.setBackgroundResource(R.drawable.party_type_secret);
            binding.tvPartyType.setText(self.getString(R.string.party_type_invite));
        }
    }

    public void onStartClick(View view) {
        // -1 means no category has been set; it is checked before the title, so a form missing
        // both shows only the category toast.
        if (categoryId == -1) {
            showToast(getString(R.string.category_not_select_msg));
            return;
        } else if (binding.etTitle.getText().toString().trim().length() == 0) {
            showToast(getString(R.string.title_not_input_msg));
            return;
        }

        // Values are of mixed types: category_id goes as a string, video and adult as booleans,
        // tags and mall ids as string arrays, invites as the list.
        final Map<String, Object> map = new HashMap<>();
        map.put("kind", "party");
        map.put("title", binding.etTitle.getText().toString().trim());
        map.put("category_id", categoryId + "");
        map.put("start_greeting", binding.etStartGreeting.getText().toString().trim());
        map.put("end_greeting", binding.etEndGreeting.getText().toString().trim());
        map.put("video", video);

        // Each tag gets a leading #, e.g. [music, chat] becomes [#music, #chat]; with no tags the
        // key is left out.
        if (binding.tagInput.getInsertTag().length > 0) {
            String[] tags2 = binding.tagInput.getInsertTag();
            String[] tags = new String[tags2.length];
            for (int i = 0; i < tags2.length; i++) tags[i] = "#" + tags2[i];
            map.put("tags", tags);
        }

        // coverImgUrl changes only when an upload succeeds in onSuccess, so it can be null in
        // create mode or still the old cover while an upload is in flight.
        map.put("cover_img", coverImgUrl);
        map.put("invites", invites);
        map.put("adult", adult);
        map.put("join_request", joinRequest);
        // Any bgmId of 0 or less is sent as 0.
        map.put("bla_records_add_id", bgmId > 0 ? bgmId : 0);

        // No mall selection sends ["0"]; otherwise e.g. "3,7" becomes ["3","7"].
        if (mallContentIds == null) map.put("bla_mall_content_ids", new String[]{"0"});
        else map.put("bla_mall_content_ids", mallContentIds.split(","));

        new com.google.gson.GsonBuilder().create().toJson(map);
        Logger2.e();

        // Create posts the map; edit sends it as an update for the party's id.
        if (blaDetail == null) sendRequest(ApiClient.service.createBla(map));
        else {
            // video_mode "off" is added only when an existing video party was switched to audio.
            if (blaDetail.isVideo() && !video) map.put("video_mode", "off");
            sendRequest(ApiClient.service.updateBla(blaDetail.getId(), map));
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reads the returned data; result code 800 from any request clears the BGM.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getData() != null) {
                    // The cover shows at once, but coverImgUrl changes only after the upload's
                    // onSuccess; an invalid image shows an alert and sends nothing.
                    if (ImageUtils.isValidImage(self, data.getData())) {
                        Glide.with(this).load(data.getData()).into(binding.ivCover);
                        File file = new File(UriPathResolver.getPath(self, data.getData()));
                        Map<String, RequestBody> params = new HashMap<>();
                        // kind "seltano" goes as a text part beside the image part.
                        params.put("kind", ApiClient.createTextBody("seltano"));
                        sendRequest(ApiClient.service.uploadImage(ApiClient.createImagePart("img", file), params));
                    } else {
                        AlertDialogHelper.showMessage(self, getString(R.string.upload_image_file_alert_msg), null);
                    }
                }
            } else if (requestCode == 1) {
                BgmListDto.Results results = (BgmListDto.Results) data.getSerializableExtra("data");
                binding.tvBgmTitle.setVisibility(View.VISIBLE);
                binding.tvBgmTitle.setText(results.getTitle());
                bgmId = results.getId();
            } else if (requestCode == 2) {
                // Replaces the whole comma-separated id string, e.g. "3,7".
                mallContentIds = (String) data.getSerializableExtra("data");
            }
        } else if (resultCode == 800) {
            binding.tvBgmTitle.setVisibility(View.GONE);
            binding.tvBgmTitle.setText("");
            bgmId = 0;
        }
    }

    @Override
    public void onSuccess(String url, Call call, Object result) {
        String url2 = "";

        // url2 is "blas/" plus the party id, e.g. "blas/42"; in create mode it stays "" and
        // matches every url, so only the PUT check guards the edit branch.
        if (blaDetail != null) url2 = "blas/{id}".replace("{id}", "" + blaDetail.getId());

        // Suffixes are tested in order: image/upload first, then blas for a newly created party.
        if (url.endsWith("image/upload")) {
            coverImgUrl = ((ImgUploadDto) result).getImgUrl();
        } else if (url.endsWith("blas")) {
            BlaDetailDto dto = (BlaDetailDto) result;
            // Opens MainActivity with the new party and SeltaNoHostActivity as the move target;
            // CLEAR_TOP closes this screen if MainActivity is below it in the task.
            Intent intent = new Intent(self, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("move", SeltaNoHostActivity.class);
            intent.putExtra("data", dto);
            startActivity(intent);

            // PartyCreateCallback ignores the reply to this notify call.
            ApiClient.service.notifySeltaNo(dto.getId()).enqueue(new PartyCreateCallback());
        } else if (url.endsWith(url2) && call.request().method().equals("PUT")) {
            // The edited party goes back to the caller with RESULT_OK, and the screen closes.
            BlaDetailDto dto = (BlaDetailDto) result;
            Intent result2 = new Intent();
            result2.putExtra("data", dto);
            setResult(RESULT_OK, result2);
            finish();
        } else if (url.endsWith("auth")) {
            // An auth reply updates the app-wide user's auth flag and birth.
            UserDto success = (UserDto) result;
            GlobalApplication.user.setAuth(success.isAuth());
            GlobalApplication.user.setBirth(success.getBirth());
        }
    }

    @Override
    public void onError2(String url, Call call, ErrorDto error) {

    }

    public static final int defaultIndex = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera if onPause has not already done so.
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }

}
