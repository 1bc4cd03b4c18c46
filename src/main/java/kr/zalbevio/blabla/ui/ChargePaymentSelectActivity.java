/*
 * Confirms one cookie pack and starts payment. It reads the ChargeItem passed as "data", shows its
 * count and price, and shows terms text with clickable spans. A payment click is allowed only once
 * the agreement box is checked, and it asks the server to create a payment. The returned merchant
 * id and the clicked view's tag then drive the Iamport request. When the server reports
 * completion, a local broadcast is sent and result 700 is returned, which ChargeActivity handles.
 * Iamport is initialized in onCreate and closed in onDestroy.
 */
package kr.zalbevio.blabla.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import util.CountFormat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.CookieChargeBaseBinding;
import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.ui.handlers.PaymentResultHandler;
import app.ui.handlers.SupportEmailSpan;
import app.ui.handlers.TermsLinkSpan;
import app.ui.handlers.TermsLinkSpanAlt;

import com.iamport.sdk.data.sdk.IamPortRequest;
import com.iamport.sdk.data.sdk.PayMethod;
import com.iamport.sdk.domain.core.Iamport;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.PaymentsDto;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

/**
 * 결제수단 선택 페이지
 */
public class ChargePaymentSelectActivity extends BaseActivity {

    public static final int ZERO_VALUE = 0;
    public String payType;
    public String merchantUid;
    public ChargeActivity.ChargeItem chargeItem;
    public CookieChargeBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_payment_select);
        // chargeItem must be present, because its count and price are read from it right away.
        chargeItem = (ChargeActivity.ChargeItem) getIntent().getSerializableExtra("data");

        Iamport.INSTANCE.init(this);

        // 유료서비스 이용약관 동의 문구
        SpannableStringBuilder spanText = new SpannableStringBuilder("유료서비스 이용약관에 동의합니다.");
        // The link covers only the leading terms phrase, from offset 0 to that phrase's length.
        spanText.setSpan(new TermsLinkSpan(this), ZERO_VALUE, "유료서비스 이용약관".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.termsText.setText(spanText);
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // 결제정보 표시
        binding.cookieCountText.setText(CountFormat.count(chargeItem.cookieCount));
        binding.priceText.setText(CountFormat.count(chargeItem.price));

        SpannableStringBuilder subText = new SpannableStringBuilder(getString(R.string.payment_select_info6));
        // These spans use fixed character offsets into the string resource, so they must be moved
        // if its text changes.
        subText.setSpan(new TermsLinkSpanAlt(this), 10, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        subText.setSpan(new SupportEmailSpan(this), 30, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.infoText.setText(subText);
        binding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onCloseClick(View v) {
        finish();
    }

    public void onPaymentClick(View view) {
        if (!binding.agreeCheckBox.isChecked()) {
            AlertDialogHelper.showMessage(self, self.getString(R.string.payment_select_agree_msg), null);
            return;
        }
        // The clicked button's tag names the pay type, which onSuccess matches against "card" and
        // "phone".
        this.payType = (String) view.getTag();
        sendRequest(ApiClient.service.createPayment(payType, chargeItem.price));
    }

    public void requestPayment(String pg, String payMethod) {
        // The order name is built from the cookie count, the amount is the price as text, and the
        // buyer is the stored user code. merchantUid must already be set from the payments
        // response.
        IamPortRequest request = IamPortRequest.builder()
                .pg(pg)
                .pay_method(payMethod)
                .name("쿠키 " + CountFormat.count(chargeItem.cookieCount) + "개")
                .merchant_uid(this.merchantUid)
                .amount("" + chargeItem.price)
                .buyer_name(SessionPrefs.getUserCode(self)).build();

        // The payment outcome is handed to PaymentResultHandler along with this activity.
        Iamport.INSTANCE.payment("YOUR_IAMPORT_USER_CODE", null, null, request, null, new PaymentResultHandler(this));
    }

    @Override
    public void onSuccess(String api, Call call, Object result) {
        // endsWith keeps the two branches apart, because "payments/complete" does not end with
        // "payments".
        if (api.endsWith("payments")) {
            PaymentsDto payment = (PaymentsDto) result;
            this.merchantUid = payment.getMerchant_id();
            // Any pay type other than card or phone sends no payment request.
            if (payType.equals("card")) {
                requestPayment("danal_tpay", PayMethod.card.name());

            } else if (payType.equals("phone")) {
                requestPayment("danal", PayMethod.phone.name());
            }

        } else if (api.endsWith("payments/complete")) {
            // Notifies local receivers registered for action_cookie_charge_success before the
            // screen closes.
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(new Intent("action_cookie_charge_success"));
            setResult(700);
            finish();
        }
    }

    @Override
    public void onError2(String api, Call call, ErrorDto error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the Iamport init in onCreate.
        Iamport.INSTANCE.close();
    }
}
