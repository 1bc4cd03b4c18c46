/*
 * A cookie-paid purchase dialog for subscribing to a user. onCreate wires the two plan items and
 * the buttons, registers a local receiver for the charge-success action, then requests the current
 * user. When a plan is picked, its cookie cost is compared with the user's balance. Too few
 * cookies offers the charge screen. Otherwise a confirmation leads to subscribe(), and a
 * successful response notifies the callback and dismisses. After a charge the receiver fetches the
 * user again, and the receiver is unregistered on detach.
 */
package ui.subscription;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import util.CountFormat;
import androidx.databinding.ViewDataBinding;

import app.api.ApiClient;
import app.binding.PurchaseDialogBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.BaseDialog;
import app.http.Call;

import java.util.HashMap;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;

import util.LoginUtil;

import broadcast.LocalBroadcast;

import vn.blablaenm.blabla.R;

public final class SubscriptionDialog extends BaseDialog {

    /**
     * When sourceId equals this value, subscribe() leaves subs_path_source_id out of the request
     * body.
     */
    public static final int DEFAULT_SOURCE_ID = 0;

    public PurchaseDialogBinding binding;

    public int userId; //구독받을대상
    public String price;
    public int sourceId;
    /**
     * Null until the users/me response arrives; planClickListener reads its cookie balance.
     */
    public UserDto user;
    /**
     * expireDate and subscribed only choose the alternative confirmation wording; they do not
     * change the request sent.
     */
    public String expireDate;
    public boolean subscribed;

    /**
     * Optional; called after a successful subscribe, before dismiss().
     */
    public OnSubscribedListener callback;

    public SubscriptionDialog(Context context, int userId, String price, int sourceId, boolean subscribed, String expireDate) {
        super(context);
        this.userId = userId;
        this.price = price;
        this.sourceId = sourceId;
        this.subscribed = subscribed;
        this.expireDate = expireDate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (PurchaseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription, null, false, null);
        setContentView(binding.getRoot());

        binding.item1Layout.setOnClickListener(planClickListener);
        binding.item2Layout.setOnClickListener(planClickListener);

        String itemDesc1 = context.getString(R.string.subscription_item_desc1);
        binding.itemDesc1Text.setText(Html.fromHtml(itemDesc1));

        String itemDesc2 = context.getString(R.string.subscription_item_desc2);
        binding.itemDesc2Text.setText(Html.fromHtml(itemDesc2));

        binding.closeImage.setOnClickListener(new DialogDismissListener(this));

        binding.benefitText.setOnClickListener(new BenefitDialogListener(this));
        binding.chargeButton.setOnClickListener(new ChargeButtonListener(this));

        IntentFilter intentFilter = new IntentFilter("action_cookie_charge_success");
        // Paired with the unregister in onDetachedFromWindow.
        LocalBroadcast.getInstance(context).registerReceiver(rechargeReceiver, intentFilter);

        // The first fetch fills user and the cookie count text.
        request(ApiClient.service.getMyUser());
    }

    @Override
    public final void onError2(String requestPath, Call call, ErrorDto errorDto) {

    }

    @Override
    public final void onSuccess(String requestPath, Call call, Object response) {
        if (requestPath.endsWith("users/me")) {
            user = (UserDto) response;
            // The fetched user also replaces the application-wide user.
            GlobalApplication.user = (UserDto) response;
            binding.cookieCountText.setText(CountFormat.count(user.getCookie()));
        } else if (requestPath.endsWith("auth")) {
            // A response on a path ending in auth copies only the auth flag and birth onto the
            // global user.
            GlobalApplication.user.setAuth(((UserDto) response).isAuth());
            GlobalApplication.user.setBirth(((UserDto) response).getBirth());
        } else if (requestPath.endsWith("subscribes")) {

            if (callback != null) {
                callback.onSubscribed();
            }

            dismiss();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcast.getInstance(context).unregisterReceiver(rechargeReceiver);
    }

    /**
     * Builds the request body. Example: userId 42, plan 2 and sourceId 0 send only
     * subscribed_user_id 42 and subscribe_type_id 2.
     */
    public static void subscribe(SubscriptionDialog dialog, int subscribeTypeId) {
        HashMap<String, Object> data = new HashMap<>();

        data.put("subscribed_user_id", dialog.userId);
        data.put("subscribe_type_id", subscribeTypeId);

        if (dialog.sourceId != DEFAULT_SOURCE_ID) {
            data.put("subs_path_source_id", dialog.sourceId);
        }

        dialog.request(ApiClient.service.subscribe(data));
    }

    public View.OnClickListener planClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A view other than the two item layouts falls back to plan 1's cost and type.
            int cookie = 50;
            int subscribeTypeId = 1;

            if (v.getId() == R.id.layout_subscription_item1) {
                cookie = 50;
                subscribeTypeId = 1;
            } else if (v.getId() == R.id.layout_subscription_item2) {
                cookie = 100;
                subscribeTypeId = 2;
            }

            // Example: with 70 cookies, plan 2 needs 100, so the user is offered the charge screen
            // and no subscription request is sent.
            if (cookie > user.getCookie()) {
                String message = context.getString(R.string.charge_cookie_move_msg);
                AlertDialogHelper.showOkCancel(context, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, GlobalChargeActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                if (subscribeTypeId == 1) {
                    String subscriptionItem1Confirm = context.getString(R.string.subscription_item1_confirm);

                    // When subscribed and LoginUtil.isExpired(expireDate) returns true, a
                    // different message is shown, but confirming still subscribes to plan 1.
                    if (subscribed && LoginUtil.isExpired(expireDate)) {
                        subscriptionItem1Confirm = context.getString(R.string.subscription_change_item);
                    }

                    AlertDialogHelper.showOkCancel(context, subscriptionItem1Confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            subscribe(SubscriptionDialog.this, 1);
                        }
                    });
                } else if (subscribeTypeId == 2) {
                    // Only the plan 2 message has the price formatted into it.
                    String subscriptionItem2Confirm = String.format(context.getString(R.string.subscription_item2_confirm), price);

                    if (subscribed && LoginUtil.isExpired(expireDate)) {
                        subscriptionItem2Confirm = context.getString(R.string.subscription_item_day_extension);
                    }

                    AlertDialogHelper.showOkCancel(context, subscriptionItem2Confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            subscribe(SubscriptionDialog.this, 2);
                        }
                    });
                }
            }
        }
    };

    public BroadcastReceiver rechargeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_cookie_charge_success")) {
                // Fetching the user again updates the balance that later plan checks compare
                // against.
                request(ApiClient.service.getMyUser());
            }
        }
    };

    public interface OnSubscribedListener {
        void onSubscribed();
    }
}
