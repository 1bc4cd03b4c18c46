/*
 * Shows a fixed list of cookie packs and the user's current balance. When opened from a VIEW link,
 * it first checks the link's token and stores it in SessionPrefs, closing the screen if the token
 * is invalid. Packs are built from three parallel arrays into ChargeItem rows. The users/me
 * response updates the global user and the session prefs and shows the balance with the number in
 * bold. A result code of 700 from a started activity, which ChargePaymentSelectActivity sets after
 * a completed payment, ends this screen with a success toast.
 */
package kr.zalbevio.blabla.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import util.CountFormat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.CookieListBindingBase;
import app.http.Call;
import app.ui.BottomSpacingDecoration;

import util.DimenUtil;
import logging.Logger2;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * 충전 페이지
 */
public class ChargeActivity extends BaseActivity {
    public static final int ZERO_INDEX = 0;

    public CookieListBindingBase binding;

    /**
     * Parallel to cookieCounts and prices: index i of each array describes one pack, so index 0 is
     * 10 cookies for 1100. The loop runs to imageResIds.length, so the other arrays must be at
     * least as long.
     */
    public int[] imageResIds = new int[]{
            R.drawable.img_cookie_10,
            R.drawable.img_cookie_30,
            R.drawable.img_cookie_50,
            R.drawable.img_cookie_100,
            R.drawable.img_cookie_300,
            R.drawable.img_cookie_500};

    public int[] cookieCounts = {10, 30, 50, 100, 300, 500};
    /**
     * Each price here is 110 times its cookie count, and ChargePaymentSelectActivity sends it as
     * the payment amount.
     */
    public int[] prices = {1100, 3300, 5500, 11000, 33000, 55000};
    public CookieChargeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);

        // 링크로 진입한 경우 token 파라미터를 검증 후 저장
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri uri = getIntent().getData();
            uri.toString();
            Logger2.log();

            String verifyToken = uri.getQueryParameter("token");
            Logger2.log();
            // On an invalid token the activity shows a toast and returns before any layout setup
            // or request.
            if (!LoginUtil.isValid(verifyToken)) {
                showToast("잘못된 요청 입니다");
                finish();
                return;
            }
            // The verified token is saved in SessionPrefs before the user request below is sent.
            SessionPrefs.setToken(self, verifyToken);
        }

        adapter = new CookieChargeListAdapter(ZERO_INDEX);
        adapter.binder = new ChargeItemBinder(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(self);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 기존 데코레이션 제거
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 10));
        binding.recyclerView.addItemDecoration(bottomSpacingDecoration);
        binding.recyclerView.setAdapter(adapter);

        ArrayList<ChargeItem> items = new ArrayList<>();
        for (int i = ZERO_INDEX; i < imageResIds.length; i++) {
            ChargeItem dto = new ChargeItem();
            dto.imageResId = imageResIds[i];
            // The title is the count followed by a unit, such as "10 개".
            dto.title = cookieCounts[i] + " 개";
            dto.cookieCount = cookieCounts[i];
            dto.price = prices[i];
            items.add(dto);
        }
        adapter.setItems(items);

        // 회원 정보 조회
        sendRequest(ApiClient.service.getMyUser());
    }

    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public void onSuccess(String api, Call call, Object result) {
        if (api.endsWith("users/me")) {
            // 회원 정보 조회
            UserDto user = (UserDto) result;
            // The user is stored globally, and its id, code and nickname go into SessionPrefs. The
            // auth branch below relies on GlobalApplication.user already being set.
            GlobalApplication.user = user;
            SessionPrefs.setUserId(self, user.getId());
            SessionPrefs.setUserCode(self, user.getCode());
            SessionPrefs.setNickName(self, user.getNickname());

            String haveCookie = CountFormat.count(user.getCookie());
            String fullString = String.format(self.getString(R.string.my_have_cookie), haveCookie);
            SpannableStringBuilder spanText = new SpannableStringBuilder(fullString);
            // The bold span assumes the formatted string ends with the count followed by the
            // count_gae suffix. For a 20-character string, a 5-character count and a 1-character
            // suffix, start = 14 and end = 19.
            int startIndex = fullString.length() - haveCookie.length() - getString(R.string.count_gae).length();
            int endIndex = startIndex + haveCookie.length();
            spanText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.haveCookieText.setText(spanText);

        } else if (api.endsWith("auth")) {
            UserDto user = (UserDto) result;
            // Only auth and birth are copied onto the existing global user, which must already be
            // set by the users/me response.
            GlobalApplication.user.setAuth(user.isAuth());
            GlobalApplication.user.setBirth(user.getBirth());
        }
    }

    @Override
    public void onError2(String api, Call call, ErrorDto error) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 700 is the code ChargePaymentSelectActivity sets when a payment completes.
        if (resultCode == 700) {
            showToast(self.getString(R.string.charge_success_msg));
            finish();
        }
    }

    /**
     * Serializable so it can travel as the "data" extra that ChargePaymentSelectActivity reads.
     */
    public static final class ChargeItem implements Serializable {
        public int imageResId;
        public String title;
        public int price;
        public int cookieCount;

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ChargeItem)) return false;
            final ChargeItem other = (ChargeItem) o;
            if (this.imageResId != other.imageResId) return false;
            final Object this$title = this.title;
            final Object other$title = other.title;
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            if (this.price != other.price) return false;
            if (this.cookieCount != other.cookieCount) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order as equals, multiplying by 59 from a seed of 1; a
            // null title contributes 43.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.imageResId;
            final Object $title = this.title;
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            result = result * PRIME + this.price;
            result = result * PRIME + this.cookieCount;
            return result;
        }

        @Override
        public String toString() {
            return "ChargeActivity.ChargeDto(img_resource_id=" + this.imageResId + ", title=" + this.title + ", price=" + this.price + ", cookie_cnt=" + this.cookieCount + ")";
        }
    }
}
