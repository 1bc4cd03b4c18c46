/*
 * Chooser screen that opens either ValtariaCreateActivity or SeltaNoCreateActivity, with close
 * finishing it. onCreate sets a 30 dp top margin on the container.
 */
package kr.zalbevio.blabla.ui.valtaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.LinearLayoutBindingBase;

import util.DimenUtil;

import java.util.Locale;

import kr.zalbevio.blabla.ui.seltano.SeltaNoCreateActivity;

import vn.blablaenm.blabla.R;

public class BlaCreateSelectActivity extends BaseActivity {

    public LinearLayoutBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_create_select);

        String locale = Locale.getDefault().getLanguage();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutContainer.getLayoutParams();

        // The params object is changed in place before the first layout pass, so the margin is in
        // effect when the container is first measured.
        layoutParams.topMargin = DimenUtil.dpToPx(getResources(), 30);

    }

    public void onCloseClick(View view) {
        finish();
    }

    /**
     * This chooser is not finished, so going back from the creation screen returns here.
     */
    public void onValtariaClick(View view) {
        startActivity(new Intent(this, ValtariaCreateActivity.class));
    }

    public void onSeltanoClick(View view) {
        startActivity(new Intent(this, SeltaNoCreateActivity.class));
    }
}
