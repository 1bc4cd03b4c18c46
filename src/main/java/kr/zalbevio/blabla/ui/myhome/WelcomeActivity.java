/*
 * Shows the text from the "data" intent extra and leads to MainActivity on tab 0. Both buttons go
 * there, and back does nothing, so those buttons are the way off this screen.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.SingleTextBinding;

import kr.zalbevio.blabla.ui.MainActivity;

import vn.blablaenm.blabla.R;

public class WelcomeActivity extends BaseActivity {
    public String message;

    /**
     * Starts MainActivity with move_tab 0; this activity is not finished here.
     */
    public final void goToMain() {
			Intent intent = new Intent(self, MainActivity.class);
			intent.setFlags(603979776);
			intent.putExtra("move_tab", 0);
			startActivity(intent);
		}

		
		/**
		 * Left empty, so the back button has no effect here.
		 */
		@Override
		public final void onBackPressed() {}

    public void onCloseClick(View paramView) {
			goToMain();
		}

    @Override
    public final void onCreate(Bundle paramBundle) { super.onCreate(paramBundle);
    	message = getIntent().getStringExtra("data");
    	SingleTextBinding binding = (SingleTextBinding) DataBindingUtil.setContentView(this, R.layout.activity_welcome);
    	binding.textView.setText(message);
    }
		
		public void onStartClick(View paramView) {
			goToMain();
		}
}
