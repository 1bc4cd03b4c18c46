/*
 * Shows one checkbox for the "is_blaview_mode_use" flag, stored in the "_pref_blabla" preferences,
 * and passes later changes to BlaViewModeSwitchListener; close only finishes.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.CheckBoxBindingBase;

import app.myhome.BlaViewModeSwitchListener;

import vn.blablaenm.blabla.R;

public class AppSettingActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public CheckBoxBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setting);

        SharedPreferences prefs = self.getSharedPreferences("_pref_blabla", MODE_PRIVATE);
        // Defaults to true when the key was never written. The box is set before the listener is
        // attached, so setting the starting value does not fire the listener.
        boolean isBlaviewMode = prefs.getBoolean("is_blaview_mode_use", true);
        binding.checkBox.setChecked(isBlaviewMode);

        binding.checkBox.setOnCheckedChangeListener(new BlaViewModeSwitchListener(this));
    }

    public void onCloseClick(View view) {
        finish();
    }
}
