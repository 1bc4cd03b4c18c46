/*
 * Permission consent screen. Continue is ignored until the mandatory box is checked. It then
 * requests the audio permissions, plus the camera if that box is checked, through the
 * FileChooserHelper builder with the callback field. A grant opens BlaCreateSelectActivity and
 * closes this screen, while a denial leaves the user here. Checkbox and agree/disagree button
 * handling is done by separate listener classes.
 */
package kr.zalbevio.blabla.ui.valtaria;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.PermissionBindingBase;

import app.valtaria.callbacks.RequestGrantAgreeClickListener;
import app.valtaria.callbacks.RequestGrantCheckedListener;
import app.valtaria.callbacks.RequestGrantDisagreeClickListener;

import java.util.ArrayList;
import java.util.List;

import permission.FileChooserHelper;
import permission.PermissionCallback;

import vn.blablaenm.blabla.R;

public class RequestGrantActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public PermissionBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_grant);

        binding.mandatoryCheck.setOnCheckedChangeListener(new RequestGrantCheckedListener(this));
        binding.agreeButton.setOnClickListener(new RequestGrantAgreeClickListener(this));
        binding.disagreeButton.setOnClickListener(new RequestGrantDisagreeClickListener(this));
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onContinueClick(View v) {
        // Returns with no message, so an unchecked mandatory box makes Continue do nothing.
        if (!binding.mandatoryCheck.isChecked()) {
            return;
        }

        // Example: camera unchecked gives [RECORD_AUDIO, MODIFY_AUDIO_SETTINGS]; camera checked
        // adds CAMERA as a third entry.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);

        if (binding.cameraCheck.isChecked()) {
            permissions.add(Manifest.permission.CAMERA);
        }

        // The listener and the permission array are both set before request(), the last builder
        // step.
        FileChooserHelper.FileChooserBuilder builder = new FileChooserHelper.FileChooserBuilder(this);
        builder.listener = callback;
        builder.permissions = permissions.toArray(new String[permissions.size()]);
        builder.request();
    }

    /**
     * Created with the activity, so it exists before onContinueClick hands it to the builder. self
     * is read only when onGranted runs.
     */
    public PermissionCallback callback = new PermissionCallback() {
        @Override
        public final void onGranted() {
            Intent intent = new Intent(self, BlaCreateSelectActivity.class);
            startActivity(intent);
            // Finishing after the start keeps this screen out of the back stack behind the
            // chooser.
            finish();
        }

        // A denial does nothing, so the user stays here and can press Continue again.
        @Override
        public final void onDenied(List<String> deniedPermissions) {

        }
    };

}
