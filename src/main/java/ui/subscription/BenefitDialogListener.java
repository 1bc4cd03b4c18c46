/*
 * On click, builds and shows a benefit AlertDialog in the SubscriptionDialog's context. The dialog
 * has a transparent window background and ignores touches outside it. Its close button and back
 * icon both dismiss it through listeners that hold this new AlertDialog.
 */
package ui.subscription;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import vn.blablaenm.blabla.R;

public final class BenefitDialogListener implements View.OnClickListener {

    public final SubscriptionDialog dialog;

    public BenefitDialogListener(SubscriptionDialog subscriptionDialog) {
        this.dialog = subscriptionDialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
        View view = View.inflate(dialog.context, R.layout.dialog_subscription_benefit, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        // Both listeners get the AlertDialog created above, so each dismisses only this benefit
        // dialog and leaves the subscription dialog open.
        view.findViewById(R.id.btn_close).setOnClickListener(new CloseButtonListener(alertDialog));
        view.findViewById(R.id.iv_back).setOnClickListener(new BackButtonListener(alertDialog));
        alertDialog.show();
    }
}
