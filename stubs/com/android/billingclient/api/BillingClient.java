// Stand-in for Play Billing's BillingClient (com.android.billingclient; not served: the real one
// binds the Play Store's billing service). No money moves here. It connects at once, lists the
// products the app asks for (any well-formed product id; the price is made from the digits in the
// id), and every purchase flow ends as if the user backed out (USER_CANCELED, no purchase).
// Only test code may set testPaid: then a purchase flow hands the listener a Purchase (with a
// purchase token and the product id), which stays owned until it is consumed. The app never sets
// it. Every answer arrives on the main looper, as the real library delivers them.
// lookupPurchase is Play's server side (its purchase look-up by token, consumed or not), which the
// backend stand-in asks to verify a purchase the app reports.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BillingClient {

    /** Test-only switch: true makes purchase flows succeed. Off by default: purchases are cancelled. */
    public static volatile boolean testPaid = false;

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** Purchases not yet consumed, by token: the Play account's side, shared by every client. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    /** Every purchase made, by token, consumed or not: Play's record. */
    private static final Map<String, Purchase> issued = new LinkedHashMap<>();
    private static final AtomicInteger orders = new AtomicInteger(1);
    /** A product id as the Play Console takes it. */
    private static final Pattern PRODUCT_ID = Pattern.compile("[a-z0-9][a-z0-9._]*");
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile int state = DISCONNECTED;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        final BillingResult result;
        if (state == CLOSED) {
            result = result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Client was already closed and can't be reused. Please create another instance.");
        } else {
            state = CONNECTED;
            result = result(BillingResponseCode.OK, "");
        }
        post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result);
            }
        });
    }

    public void endConnection() {
        state = CLOSED;
        main.removeCallbacksAndMessages(null);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        if (!isReady()) {
            post(new Runnable() {
                @Override
                public void run() {
                    detailsListener.onSkuDetailsResponse(disconnected(), null);
                }
            });
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (sku != null && PRODUCT_ID.matcher(sku).matches()) {
                details.add(listing(sku, params.skuType));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
            }
        });
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener purchasesListener) {
        final BillingResult result = isReady() ? result(BillingResponseCode.OK, "") : disconnected();
        final List<Purchase> purchases = new ArrayList<>();
        if (isReady()) {
            synchronized (owned) {
                for (Purchase purchase : owned.values()) {
                    if (context.getPackageName().equals(purchase.getPackageName())) {
                        purchases.add(purchase);
                    }
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onQueryPurchasesResponse(result, purchases);
            }
        });
    }

    /** Starts the purchase flow; its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            final BillingResult result = disconnected();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchasesUpdated(result, null);
                }
            });
            return result;
        }
        final String sku = params.skuDetails.getSku();
        final String packageName = activity.getPackageName();
        final boolean paid = testPaid;
        post(new Runnable() {
            @Override
            public void run() {
                if (!paid) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
                    return;
                }
                Purchase purchase;
                synchronized (owned) {
                    for (Purchase held : owned.values()) {
                        if (packageName.equals(held.getPackageName()) && held.getSkus().contains(sku)) {
                            listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED,
                                    "Item is already owned."), null);
                            return;
                        }
                    }
                    purchase = newPurchase(packageName, sku);
                    owned.put(purchase.getPurchaseToken(), purchase);
                    issued.put(purchase.getPurchaseToken(), purchase);
                }
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final BillingResult result;
        if (!isReady()) {
            result = disconnected();
        } else {
            synchronized (owned) {
                result = owned.remove(params.purchaseToken) != null
                        ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(result, params.purchaseToken);
            }
        });
    }

    /** The purchase made under the token, or null when Play has none. */
    public static Purchase lookupPurchase(String token) {
        synchronized (owned) {
            return token == null ? null : issued.get(token);
        }
    }

    /** A listing for the product id: its price is the number in the id times 0.10 USD. */
    private static SkuDetails listing(String sku, String skuType) {
        long units = 0;
        Matcher digits = DIGITS.matcher(sku);
        while (digits.find()) {
            units = Long.parseLong(digits.group());
        }
        long micros = Math.max(units, 1) * 100_000L;
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", skuType);
            json.put("title", sku);
            json.put("price", String.format(Locale.US, "$%.2f", micros / 1_000_000.0));
            json.put("price_amount_micros", micros);
            json.put("price_currency_code", "USD");
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase newPurchase(String packageName, String sku) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.local-" + orders.getAndIncrement());
            json.put("packageName", packageName);
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "local-purchase-" + UUID.randomUUID());
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(Runnable action) {
        main.post(action);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
