/*
 * Binds a ChargeActivity.ChargeItem to an icon-and-text row and turns its price into a charge
 * button. When an authenticated user taps it, ChargePaymentSelectActivity opens with the item.
 * Otherwise the user sees a message, then an auth dialog, and the dialog's code goes to the server
 * through the activity's sendRequest.
 */
package kr.zalbevio.blabla.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import util.CountFormat;

import app.api.ApiClient;
import app.binding.IconTextPairBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.AuthDialog;
import logging.Logger2;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import java.util.List;

import kr.zalbevio.blabla.GlobalApplication;

import vn.blablaenm.blabla.R;

public final class ChargeItemBinder implements ItemAdapter.ItemBinder {
    public final ChargeActivity activity;

    public ChargeItemBinder(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ItemViewHolder<?> viewHolder, List<?> viewModels, int position) {
        ChargeActivity.ChargeItem item = (ChargeActivity.ChargeItem) viewModels.get(position);
        IconTextPairBinding binding = (IconTextPairBinding) viewHolder.binding;
        ((IconTextPairBinding) viewHolder.binding).icon.setBackgroundResource(item.imageResId);


        // Only the part before the first space is colored, so a title such as "100 cookie" gets
        // the span over indices 0 to 3, the "100".
        final SpannableStringBuilder sb = new SpannableStringBuilder(item.title);
        final int start = item.title.indexOf(" ");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(sb);

        // The numeric price goes through CountFormat.count, and the Korean won sign is appended.
        binding.subtitleText.setText(CountFormat.count(item.price) + "원");

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Authentication is checked at tap time, not bind time, so a user who
                // authenticates later can charge without the row being rebound.
                if (!GlobalApplication.user.isAuth()) {
                    // Ask the user to authenticate before charging
                    Context context = activity.self;
                    AlertDialogHelper.showMessage(context, context.getString(R.string.request_charge_auth_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Created inside the message dialog's click callback, so the auth
                            // dialog always appears after the message.
                            AuthDialog dialog2 = new AuthDialog(activity.self);
                            dialog2.callback = new AuthDialog.AuthListener() {
                                @Override
                                public void onAuthCode(String authCode) {
                                    Logger2.e();
                                    // The code goes to the authenticate API, and this tap ends
                                    // here without reaching the payment screen.
                                    activity.sendRequest(ApiClient.service.authenticate(authCode));
                                }
                            };
                            dialog2.show();
                        }
                    });
                    return;
                }


                Intent intent = new Intent(activity.self, ChargePaymentSelectActivity.class);
                // The whole item goes in as the "data" extra, so ChargeItem must be a type
                // putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("data", item);
                // The activity gets the outcome back in onActivityResult under request code 0.
                activity.startActivityForResult(intent, 0);
            }
        });
    }
}
