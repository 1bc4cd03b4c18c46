/*
 * On click, sends a cancel request for the dialog's subscription id through the dialog's own
 * request method. The dialog's onSuccess handles the response.
 */
package ui.subscription;

import android.view.View;

import app.api.ApiClient;

import java.util.HashMap;

public final class CancelRequestListener implements View.OnClickListener {

    public final CancelSubscriptionDialog dialog;

    public CancelRequestListener(CancelSubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> data = new HashMap<>();

        data.put("id", dialog.subscriptionId);

        dialog.request(ApiClient.service.cancelSubscribe(data));
    }
}
