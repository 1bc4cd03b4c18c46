/*
 * Runs the cookie purchase screen: onCreate builds the package list, connects a Play Billing
 * client and requests the current user. Purchase results arrive at PurchaseUpdateListener, which
 * consumes each purchase and sends it with its price details to the server for verification.
 * Server replies come back through onSuccess, chosen by the end of the request id. The user reply
 * refreshes the bolded cookie count, and the verify reply broadcasts action_cookie_charge_success
 * and closes the screen. skuDetailsById is read when purchases arrive, and onDestroy ends the
 * billing connection.
 */
package kr.zalbevio.blabla.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import util.CountFormat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.CookieListBaseBinding;
import app.http.Call;
import app.ui.BottomSpacingDecoration;

import util.DimenUtil;
import logging.Logger2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public class GlobalChargeActivity extends BaseActivity {
    public ChargeListAdapter chargeAdapter;
    /**
     * Created with the activity so onCreate can hand it to the billing client builder; as an inner
     * class it writes straight into this activity's fields.
     */
    public PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener();
    /**
     * Keyed by SKU id; onPurchasesUpdated reads it with each purchase's first SKU to get the price
     * sent for verification.
     */
    public HashMap<String, SkuDetails> skuDetailsById = new HashMap<>();
    /**
     * Six entries, in the same order as imgResourceIds and cookieAmounts, so index 2 lines up
     * cookie_55 with img_cookie_global_50 and 55.
     */
    public String[] skuIds = {"cookie_10", "cookie_33", "cookie_55", "cookie_115", "cookie_350", "cookie_600"};
    public int[] imgResourceIds = {R.drawable.img_cookie_global_10, R.drawable.img_cookie_global_30, R.drawable.img_cookie_global_50, R.drawable.img_cookie_global_100, R.drawable.img_cookie_global_300, R.drawable.img_cookie_global_500};
    public int[] cookieAmounts = {10, 33, 55, 115, 350, 600};
    public CookieListBaseBinding binding;
    public BillingClient billingClient;
    /**
     * Replaced wholesale by each successful purchase update, never merged with an earlier list.
     */
    public List<Purchase> purchases;

    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (CookieListBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_global_charge);
        this.chargeAdapter = new ChargeListAdapter(0);
        // The row binder, given this activity, is set before the adapter is attached to the list.
        this.chargeAdapter.binder = new PurchaseItemBinder(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this.self);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // Drops a decoration already at index 0 so the bottom spacing is not added twice.
        if (this.binding.recyclerView.getItemDecorationCount() > 0) {
            this.binding.recyclerView.removeItemDecorationAt(0);
        }
        // A 10 dp gap converted to pixels for this screen's density.
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 10.0f));
        this.binding.recyclerView.addItemDecoration(decoration);
        this.binding.recyclerView.setAdapter(this.chargeAdapter);
        PurchasesUpdatedListener listener = this.purchaseListener;
        // The billing builder needs a purchases listener; purchaseListener is set when the
        // activity is constructed, so this only trips if the public field was cleared first.
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // One client per activity, closed in onDestroy. A closed client is never reused.
        this.billingClient = BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases().build();
        BillingSetupListener setupListener = new BillingSetupListener(this);
        // Connects to the Play Store billing service, reporting the outcome to the setup listener
        this.billingClient.startConnection(setupListener);
        // The reply returns through onSuccess with a request id ending in users/me.
        sendRequest(ApiClient.service.getMyUser());
    }

    /**
     * Value for one package row; equals and hashCode both cover all four fields and treat two
     * nulls as equal, so they agree with each other.
     */
    public static final class ChargeDto {
        public String sku_id;
        public int img_resource_id;
        public String title;
        public String price;

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChargeDto)) {
                return false;
            }
            ChargeDto chargeDto = (ChargeDto) o;
            Objects.requireNonNull(chargeDto);
            String skuId = this.sku_id;
            String otherSkuId = chargeDto.sku_id;
            if (skuId != null ? !skuId.equals(otherSkuId) : otherSkuId != null) {
                return false;
            }
            if (this.img_resource_id != chargeDto.img_resource_id) {
                return false;
            }
            String titleValue = this.title;
            String otherTitle = chargeDto.title;
            if (titleValue != null ? !titleValue.equals(otherTitle) : otherTitle != null) {
                return false;
            }
            String priceValue = this.price;
            String otherPrice = chargeDto.price;
            return priceValue != null ? priceValue.equals(otherPrice) : otherPrice == null;
        }

        @Override
        public final int hashCode() {
            String skuId = this.sku_id;
            int priceHash = 43;
            // Each step multiplies by 59 and adds the next field, with 43 for a null string. With
            // all strings null and image 0: (43+59)*59 = 6018, then 6018*59+43 = 355105, then
            // 355105*59+43 = 20951238.
            int partialHash = (((skuId == null ? 43 : skuId.hashCode()) + 59) * 59) + this.img_resource_id;
            String titleValue = this.title;
            int titleHash = (partialHash * 59) + (titleValue == null ? 43 : titleValue.hashCode());
            String priceValue = this.price;
            int shiftedHash = titleHash * 59;
            if (priceValue != null) {
                priceHash = priceValue.hashCode();
            }
            return shiftedHash + priceHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GlobalChargeActivity.ChargeDto(sku_id=");
            sb.append(this.sku_id);
            sb.append(", img_resource_id=");
            sb.append(this.img_resource_id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Tears down the billing connection.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClient client = this.billingClient;
        // Null only when onCreate stopped before the client was built.
        if (client != null) {
            client.endConnection();
        }
    }

    private final class PurchaseUpdateListener implements PurchasesUpdatedListener {
        @Override
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Objects.toString(purchases);
            Logger2.e();
            int responseCode = billingResult.getResponseCode();
            Logger2.e();
            // OK is response code 0. Any other code, or a null list, shows the failure toast
            // instead, which includes the user cancelling the purchase.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                GlobalChargeActivity.this.purchases = purchases;
                for (Purchase purchase : purchases) {
                    // Only the first SKU of each purchase is used, both for this lookup and for
                    // the verify request.
                    SkuDetails skuDetails = GlobalChargeActivity.this.skuDetailsById.get(purchase.getSkus().get(0));
                    // Consume and verify both start here without waiting on each other, so their
                    // replies can arrive in either order.
                    GlobalChargeActivity.this.acknowledgePurchase(purchase);
                    // Price micros is the price times one million, so 1.99 is sent as 1990000,
                    // along with the currency code from the same SkuDetails.
                    GlobalChargeActivity.this.sendRequestWithFlags(ApiClient.service.verifyAosPayment(purchase.getPackageName(), purchase.getSkus().get(0), purchase.getPurchaseToken(), skuDetails.getPriceAmountMicros(), skuDetails.getPriceCurrencyCode()), true, true);
                }
            } else {
                showToast(getString(R.string.charge_fail_msg));
            }
        }
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto error) {
    }

    /**
     * Consumes the purchase so it can be bought again. A null token throws before any billing
     * call; the outcome goes to ConsumeListener.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        if (token != null) {
            ConsumeParams acknowledgePurchaseParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            ConsumeListener responseListener = new ConsumeListener();
            this.billingClient.consumeAsync(acknowledgePurchaseParams, responseListener);
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }

    @Override
    public final void onSuccess(String requestId, Call call, Object data) {
        // Request ids are matched by suffix, and a reply that matches neither path is ignored.
        if (requestId.endsWith("users/me")) {
            // Stores the new user in the static GlobalApplication.user before its cookie count is
            // read.
            GlobalApplication.user = (UserDto) data;
            String cookieText = CountFormat.count(GlobalApplication.user.getCookie());
            String text = String.format(this.self.getString(R.string.my_have_cookie), cookieText);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            Locale.getDefault().getLanguage();
            // The position of %s in the raw string is where the count begins in the formatted
            // text, provided nothing before it changes length. For example, "You have %s" with
            // "1,200" bolds indices 9 to 14.
            int indexOf = this.self.getString(R.string.my_have_cookie).indexOf("%s");
            int length = text.length();
            // Bold from the cookie count to the end of the text
            builder.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.haveCookieText.setText(builder);
        } else if (requestId.endsWith("payments/aos_verify")) {
            // Tells in-app receivers through the local broadcaster that a charge went through,
            // then closes this screen.
            broadcast.LocalBroadcast.getInstance(this.self).sendBroadcast(new Intent("action_cookie_charge_success"));
            finish();
        }
    }
}
