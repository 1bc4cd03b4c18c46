/*
 * Onboarding screen that pages through the tutorial items SplashActivity passes in. The items are
 * copied into the tutorials field, fed to a horizontal ViewPager2 with a dots indicator, and the
 * first item's colour sets the background. Opening the screen marks the tutorial as seen, back is
 * ignored, and the start button goes to login.
 */
package kr.zalbevio.blabla.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.binding.OnboardingBaseBinding;
import handlers.ChatTabScreen;
import handlers.LifecycleManager;
import handlers.TutorialItemListener;
import app.navigation.BlaNavigator;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.TopBannerDto;
import kr.zalbevio.blabla.dto.TutorialDto;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class TutorialActivity extends BaseActivity {
    public static final int startIndex = 0;
    public OnboardingBaseBinding binding;
    public LifecycleManager adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // The "data" extra must hold a non-empty list; SplashActivity only opens this screen when
        // it has one.
        ArrayList<TutorialDto> tutorials = (ArrayList<TutorialDto>) getIntent().getSerializableExtra("data");
        this.tutorials.addAll(tutorials);

        this.adapter = new LifecycleManager(0); // 멤버 변수에 할당
        adapter.listener = new TutorialItemListener(this);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 뷰페이저의 동시 생성 제한을 3개 후까지로 제한
        binding.viewPager.setOffscreenPageLimit(3);


        binding.viewPager.registerOnPageChangeCallback(new ChatTabScreen(this));


        // Color.parseColor throws on a malformed colour string, and get(0) throws on an empty
        // list; both are caught, so the layout's default background stays.
        try {
            binding.container.setBackgroundColor(Color.parseColor(this.tutorials.get(0).getBg_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.dotsIndicator.attachTo(binding.viewPager);

        // The cast through a raw List skips generic checking; the TutorialDto objects are handed
        // to the adapter as they are.
        adapter.setItems((List<? extends TopBannerDto>) (List) this.tutorials);


        // Marking the tutorial seen here makes SplashActivity skip the tutorial fetch on later
        // launches, even if the user never presses start.
        SessionPrefs.getPrefsEditor(self).putBoolean("is_tutorial_visibled", true).commit();

    }

    /**
     * Initialized when the instance is constructed, so it is already an empty list when onCreate
     * fills it, despite being declared below onCreate.
     */
    public ArrayList<TutorialDto> tutorials = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // @Override하고 아무 코드도 넣지 않으면 비활성화 됨
    }

    public void onStartClick(View view) {
        BlaNavigator.openLogin(self);
        finish();
    }
}
