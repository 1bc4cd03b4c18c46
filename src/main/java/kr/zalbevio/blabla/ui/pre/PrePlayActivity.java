/*
 * Reads a list of BlaViewDto.Results from the "data" extra, hands it to a vertical ViewPager2
 * through BlaViewPagerAdapter, and lets PageChangeListener follow the page changes. The activity
 * registers itself in GlobalApplication.prePlayActivity on create. On destroy it clears that
 * reference only while it still points here, so a newer instance stays registered.
 * onPlaybackFinished reads currentPosition, so whatever tracks the current page must keep that
 * field up to date.
 */
package kr.zalbevio.blabla.ui.pre;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.binding.PagerBindingBase;
import app.ui.NetworkFragment;
import app.valtaria.BlaViewPagerAdapter;
import app.valtaria.InfoTouchListener;
import app.valtaria.PageChangeListener;

import java.util.ArrayList;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaViewDto;

import vn.blablaenm.blabla.R;

import widget.PrePlayHelper;

/**
 * The preview pager ("bla view"): one page per live show or record, swiped vertically. A page
 * turns swiping back on once it is ready and moves to the next page when its playback ends.
 */
public class PrePlayActivity extends BaseActivity {
    public PagerBindingBase binding;
    public int currentPosition;
    public NetworkFragment currentFragment;
    public PrePlayHelper prePlayHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalApplication.prePlayActivity = this;
        prePlayHelper = new PrePlayHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_play);

        // The cast is unchecked, and a missing extra gives null, which goes to the adapter as is.
        ArrayList<BlaViewDto.Results> list = (ArrayList<BlaViewDto.Results>) getIntent().getSerializableExtra("data");
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(new BlaViewPagerAdapter(this, list));
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        binding.layoutInfo.setOnTouchListener(new InfoTouchListener(this));
        // The hint overlay stays visible until is_pre_play_info_looked is true in _pref_blabla,
        // and this method only reads that flag.
        boolean looked = getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE)
                .getBoolean("is_pre_play_info_looked", false);
        binding.layoutInfo.setVisibility(looked ? View.GONE : View.VISIBLE);
    }

    public void setSwipeEnabled(boolean enabled) {
        binding.viewPager.setUserInputEnabled(enabled);
    }

    /**
     * setReady only forwards to setSwipeEnabled, so a page that reports not ready locks swiping
     * for the whole pager.
     */
    public void setReady(boolean ready) {
        setSwipeEnabled(ready);
    }

    public void onPlaybackFinished() {
        // Advances one page unless already on the last. For example, with 3 items at position 2
        // the check 3 < 3 fails and the pager stays put.
        if (currentPosition + 1 < binding.viewPager.getAdapter().getItemCount()) {
            binding.viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    @Override
    public void onDestroy() {
        prePlayHelper.release();
        if (GlobalApplication.prePlayActivity == this) {
            GlobalApplication.prePlayActivity = null;
        }
        super.onDestroy();
    }
}
