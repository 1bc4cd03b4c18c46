/*
 * Shows the fixed activity_sign_up_impossible layout with no data bound to it; onCloseClick
 * finishes the activity without setting a result.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.CloseBaseBinding;

import vn.blablaenm.blabla.R;

public class SignUpImpossibleActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle paramBundle) {
			super.onCreate(paramBundle);
			CloseBaseBinding binding = (CloseBaseBinding) DataBindingUtil.setContentView(this,
					R.layout.activity_sign_up_impossible);
		}
    
    public void onCloseClick(View paramView) {
			finish();
		}
}
