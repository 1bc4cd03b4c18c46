/*
 * Sponsoring dialog for room blaId. onCreate inflates the layout, hides the tab strip, wires
 * listeners on the emblem, back and send views and on six cookie views, attaches the amount
 * formatter, registers a local receiver for action_cookie_charge_success and then fetches the
 * current user. Results are routed by URL: the user fetch shows the cookie balance, the sponsor
 * call closes the dialog, and the auth call copies auth state and birth into the global user. Each
 * charge broadcast fetches the user again, and the receiver is removed when the window detaches.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.DecimalFormat;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;

import app.api.ApiClient;
import app.binding.CategoryScrollBinding;
import app.http.Call;

// 후원하기
public final class SponsorDialog extends BaseDialog {
    public static final int INITIAL = 0;

    public CategoryScrollBinding binding;

    public UserDto user;

    public int blaId;

    /**
     * Filled in onCreate from the views named layout_cookie_0 to layout_cookie_5.
     */
    public ViewGroup[] cookieViews = new ViewGroup[6];

    public int amount;

    /**
     * Last text the watcher wrote; the watcher compares against it so that its own setText doesn't
     * start another rewrite.
     */
    public String amountText = "";

    public SponsorDialog(Context context, int blaId) {
        super(context);
        this.blaId = blaId;
    }

    @Override
    public final void onSuccess(String url, Call call, Object response) {
        // One callback serves every request, so results are told apart by URL suffix.
        if (url.endsWith("users/me")) {
            user = (UserDto) response;
            binding.labelText.setText(util.CountFormat.count(user.getCookie()));
        } else if (url.endsWith("bla_records/sponsor")) {
            dismiss();
        } else if (url.endsWith("auth")) {
            UserDto dto = (UserDto) response;
            GlobalApplication.user.setAuth(dto.isAuth());
            GlobalApplication.user.setBirth(dto.getBirth());
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto response) {
    }

    // 화면 구성
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CategoryScrollBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        binding.tabScroll.setVisibility(View.GONE);

        binding.emblemImage.setOnClickListener(new SponsorDialogDismissListener(this));
        binding.backButton.setOnClickListener(new SponsorChargeClickListener(this));
        binding.sendButton.setOnClickListener(new SponsorSendClickListener(this));

        // 쿠키 선택 화면 구성
        for (int i = 0; i < cookieViews.length; i++) {
            // Ids are looked up by name at runtime, so all six must exist in this dialog's layout
            // before the listener is set.
            cookieViews[i] = findViewById(context.getResources().getIdentifier("layout_cookie_" + i, "id", context.getPackageName()));
            cookieViews[i].setOnClickListener(new SponsorCookieSelectListener(this));
        }

        binding.inputEdit.addTextChangedListener(amountWatcher);

        // 쿠키 충전 성공 리스너
        {
            IntentFilter intentFilter = new IntentFilter("action_cookie_charge_success");
            // Unregistered in onDetachedFromWindow; the two calls must stay paired.
            LocalBroadcastManager.getInstance(context).registerReceiver(chargeReceiver, intentFilter);
        }

        // 사용자 정보 가져오기
        request(ApiClient.service.getMyUser());
    }

    // 다이얼로그가 닫히는 경우 리스너 해제
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(chargeReceiver);
    }

    // 쿠키 수량 엣딧
    public TextWatcher amountWatcher = new TextWatcher() {
        public DecimalFormat formatter = new DecimalFormat();
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String oldString = s.toString();
            // An emptied field is treated as 0, so it is rewritten as "0" instead of staying
            // blank.
            if (oldString.equals("")) {
                oldString = "0";
            }
            // setText below calls back into this method; the new text then equals amountText, so
            // the nested call stops here. E.g. typing 12345 gives amount 12345 and the text
            // "12,345" where the grouping separator is a comma.
            if (!oldString.equals(amountText)) {
                // Text outside int range makes parseInt throw; the previous amount is then kept.
                try {
                    amount = Integer.parseInt(oldString.replaceAll(",", "")
                            .replace(String.valueOf(formatter.getDecimalFormatSymbols().getGroupingSeparator()), ""));
                } catch (NumberFormatException e) {
                    // Keep the previous amount and restore its text below.
                }
                amountText = formatter.format(amount);
                binding.inputEdit.setText(amountText);
                // 캐럿 위치 수정
                binding.inputEdit.setSelection(amountText.length());
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_cookie_charge_success")) {
                // Fetching the user again refreshes the balance label after a charge.
                request(ApiClient.service.getMyUser());
            }
        }
    };
}
