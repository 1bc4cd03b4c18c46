package kr.zalbevio.blabla.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.compose.ui.platform.m_2;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.CookieListBaseBinding;
import app.http.Call;
import app.ui.BottomSpacingDecoration;

import util.DimenUtil;
import logging.Logger2;

import com.android.billingclient.api.Purchase;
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

import o3.h_2;
import o3.n_2;
import o3.q_2;
import o3.r;
import o3.s_2;
import o3.w_2;

import vn.blablaenm.blabla.R;

/**
 * Store screen for buying cookies through Play billing. It sets up the billing client on create,
 * acknowledges and server-verifies each purchase, and closes once verification succeeds.
 */
public class GlobalChargeActivity extends BaseActivity {
    public ChargeListAdapter chargeAdapter;
    public PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener();
    /**
     * Keyed by product id. The purchase listener reads price and currency from here, using each
     * purchase's first product id.
     */
    public HashMap<String, SkuDetails> skuDetailsById = new HashMap<>();
    public String[] skuIds = {"cookie_10", "cookie_33", "cookie_55", "cookie_115", "cookie_350", "cookie_600", " cookie_00"};
    public int[] imgResourceIds = {R.drawable.img_cookie_global_10, R.drawable.img_cookie_global_30, R.drawable.img_cookie_global_50, R.drawable.img_cookie_global_100, R.drawable.img_cookie_global_300, R.drawable.img_cookie_global_500};
    /**
     * Pairs with imgResourceIds by index. For example, index 3 is 115 cookies shown with the 100
     * image.
     */
    public int[] cookieAmounts = {10, 33, 55, 115, 350, 600};
    public CookieListBaseBinding binding;
    public com.android.billingclient.api.b_2 billingClient;
    public List<Purchase> purchases;

    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (CookieListBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_global_charge);
        this.chargeAdapter = new ChargeListAdapter(0);
        this.chargeAdapter.binder = new PurchaseItemBinder(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this.self);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // Drops an earlier decoration so the bottom spacing is not stacked twice on the same list.
        if (this.binding.recyclerView.getItemDecorationCount() > 0) {
            this.binding.recyclerView.removeItemDecorationAt(0);
        }
        // 10 dp of spacing under each item, converted to pixels for the screen density.
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 10.0f));
        this.binding.recyclerView.addItemDecoration(decoration);
        this.binding.recyclerView.setAdapter(this.chargeAdapter);
        h_2 listener = this.purchaseListener;
        // The field is set at declaration, so this only throws if it was replaced with null before
        // onCreate.
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // One client per activity, closed in onDestroy. A closed client is never reused; the
        // state-3 branch below reports it instead of reconnecting.
        this.billingClient = new com.android.billingclient.api.b_2(true, this, listener);
        com.android.billingclient.api.b_2 client = this.billingClient;
        BillingSetupListener setupListener = new BillingSetupListener(this);
        // Connects to the Play Store billing service, reporting the outcome to the setup listener
        if (client.a()) {
            i8.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupListener.a(n_2.h);
        } else if (client.a == 1) {
            i8.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupListener.a(n_2.c);
        } else if (client.a == 3) {
            i8.a_2.f("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            setupListener.a(n_2.i);
        } else {
            // State 1 is set before binding, so a second setup call meanwhile takes the "already
            // connecting" branch.
            client.a = 1;
            r receiverManager = client.d;
            q_2 receiver = (q_2) receiverManager.b;
            Context receiverContext = (Context) receiverManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The flag keeps the purchase-update receiver from being registered more than once.
            if (!receiver.b) {
                receiverContext.registerReceiver((q_2) receiver.c.b, filter);
                receiver.b = true;
            }
            i8.a_2.e("BillingClient", "Starting in-app billing setup.");
            client.g = new o3.m_2(client, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first resolved service is tried. It must belong to com.android.vending and
            // have a name, otherwise billing is reported unavailable.
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName component = new ComponentName(packageName, serviceName);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", client.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            i8.a_2.e("BillingClient", "Service was bonded successfully.");
                        } else {
                            i8.a_2.f("BillingClient", "Connection to Billing service is blocked.");
                            // Every failure path resets the state to 0, so a later setup can start
                            // over, and sends the same unavailable result.
                            client.a = 0;
                            i8.a_2.e("BillingClient", "Billing service unavailable on device.");
                            setupListener.a(n_2.b);
                        }
                    } else {
                        i8.a_2.f("BillingClient", "The device doesn't have valid Play Store.");
                        client.a = 0;
                        i8.a_2.e("BillingClient", "Billing service unavailable on device.");
                        setupListener.a(n_2.b);
                    }
                } else {
                    client.a = 0;
                    i8.a_2.e("BillingClient", "Billing service unavailable on device.");
                    setupListener.a(n_2.b);
                }
            } else {
                client.a = 0;
                i8.a_2.e("BillingClient", "Billing service unavailable on device.");
                setupListener.a(n_2.b);
            }
        }
        // Fetches the user's cookie balance for the header; onSuccess handles the reply.
        sendRequest(ApiClient.service.getMyUser());
    }

    /**
     * Value object for one product row. equals and hashCode both cover all four fields, so they
     * stay consistent.
     */
    public final class ChargeDto {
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
            // Null fields hash as 43 and each step multiplies by 59. All-null fields with image id
            // 0 give (43+59)*59 = 6018, then 6018*59+43 = 355105, then 355105*59+43 = 20951238.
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
     * Tears down the billing connection: unregisters the receiver, detaches the setup listener,
     * unbinds the service and stops the executor.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.android.billingclient.api.b_2 client = this.billingClient;
        if (client != null) {
            try {
                client.d.d();
                if (client.g != null) {
                    o3.m_2 connection = client.g;
                    // The listener is detached under the connection's lock before any unbinding.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinds only when both the connection and the service are set.
                if (client.g != null && client.f != null) {
                    i8.a_2.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.g);
                    client.g = null;
                }
                client.f = null;
                ExecutorService executorService = client.q;
                if (executorService != null) {
                    executorService.shutdownNow();
                    client.q = null;
                }
            } catch (Exception e) {
                i8.a_2.f("BillingClient", "There was an exception while ending connection: " + e);
            } finally {
                // In finally, so the client counts as closed even if a teardown step throws.
                client.a = 3;
            }
        }
    }

    /**
     * Handles purchase results. Only response code 0 with a non-null list is processed. Each
     * purchase is acknowledged, then sent to the server for verification under its first product
     * id.
     */
    private final class PurchaseUpdateListener implements h_2 {
        @Override
        public final void a(o3.c_2 billingResult, List<Purchase> purchases) {
            Objects.toString(purchases);
            Logger2.e();
            int responseCode = billingResult.a;
            Logger2.e();
            if (billingResult.a == 0 && purchases != null) {
                GlobalChargeActivity.this.purchases = purchases;
                for (Purchase purchase : purchases) {
                    SkuDetails skuDetails = GlobalChargeActivity.this.skuDetailsById.get(purchase.b().get(0));
                    GlobalChargeActivity.this.acknowledgePurchase(purchase);
                    // price_amount_micros is the price times 1,000,000; for example, 1.99 is
                    // 1990000.
                    GlobalChargeActivity.this.sendRequestWithFlags(ApiClient.service.verifyAosPayment(purchase.c.optString("packageName"), purchase.b().get(0), purchase.a(), skuDetails.b.optLong("price_amount_micros"), skuDetails.b.optString("price_currency_code")), true, true);
                }
            }
        }
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto error) {
    }

    /**
     * A null token throws before any billing call. When the client is not connected, the listener
     * gets that result at once. Otherwise the call runs with a 30000 ms timeout. If the call
     * returns null, the listener gets the client's current result.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        String token = purchase.a();
        if (token != null) {
            o3.d_2 acknowledgePurchaseParams = new o3.d_2();
            acknowledgePurchaseParams.a = token;
            ConsumeListener responseListener = new ConsumeListener();
            com.android.billingclient.api.b_2 client = this.billingClient;
            if (!client.a()) {
                responseListener.a(n_2.i, acknowledgePurchaseParams.a);
            } else if (client.e(new s_2(client, acknowledgePurchaseParams, responseListener), 30000L, new w_2(responseListener, acknowledgePurchaseParams), client.b()) == null) {
                responseListener.a(client.d(), acknowledgePurchaseParams.a);
            }
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }

    @Override
    public final void onSuccess(String requestId, Call call, Object data) {
        // Replies are told apart by the request path suffix.
        if (requestId.endsWith("users/me")) {
            GlobalApplication.user = (UserDto) data;
            String cookieText = m_2.i(GlobalApplication.user.getCookie());
            String text = String.format(this.self.getString(R.string.my_have_cookie), cookieText);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            Locale.getDefault().getLanguage();
            // The position of %s in the raw string is where the count begins in the formatted
            // text, provided nothing before it changes length. For example, "You have %s" with
            // "1,200" bolds indices 9 to 14. StyleSpan 1 is Typeface.BOLD and 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int indexOf = this.self.getString(R.string.my_have_cookie).indexOf("%s");
            int length = text.length();
            // Bold from the cookie count to the end of the text
            builder.setSpan(new StyleSpan(1), indexOf, length, 33);
            this.binding.haveCookieText.setText(builder);
        } else if (requestId.endsWith("payments/aos_verify")) {
            // The screen closes only after the server confirms the purchase, and only once the
            // action_cookie_charge_success intent has been sent.
            broadcast.LocalBroadcast.getInstance(this.self).sendBroadcast(new Intent("action_cookie_charge_success"));
            finish();
        }
    }
}
