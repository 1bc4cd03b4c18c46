/*
 * Handles a click on an in-app message's button or image by running the report callback first and
 * then acting on the action type. Types starting with "weblink" or "deeplink" open actionArg, and
 * the hide-today type has the repository hide the campaign. "close", or any type ending in
 * "_and_close", dismisses the dialog. One type can trigger several actions, as "weblink_and_close"
 * does.
 */
package io.selvedex.sdk.inappmessage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.selvedex.sdk.component.AbxLog;

/** Reports a click on a message's button or image, then does its action (link, close, hide today). */
public final class ButtonClickListener implements View.OnClickListener {
    private final String campaignId;
    private final String actionId;
    private final String actionType;
    private final String actionArg;
    private final InAppMessageDialog dialog;
    private final Runnable report;
    private final InAppMessageRepository repository;

    public ButtonClickListener(String campaignId, String actionId, String actionType, String actionArg,
                               InAppMessageDialog dialog, Runnable report, InAppMessageRepository repository) {
        this.campaignId = campaignId;
        this.actionId = actionId;
        this.actionType = actionType;
        this.actionArg = actionArg;
        this.dialog = dialog;
        this.report = report;
        this.repository = repository;
    }

    @Override
    public void onClick(View v) {
        report.run();
        // A null type is treated as "", which only reports the click.
        String type = actionType == null ? "" : actionType;
        if (type.startsWith("weblink") || type.startsWith("deeplink")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionArg));
                // The view's context may not be an Activity, and starting an activity from any
                // other context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            } catch (ActivityNotFoundException | NullPointerException e) {
                AbxLog.e("InAppMessage: cannot open " + actionArg, true);
            }
        }
        if (InAppMessageContract.ButtonBehavior.DONT_SHOW_ME_TODAY_AND_CLOSE.value.equals(type)) {
            // Runs on the repository's executor so that the click handler does not wait for it.
            repository.executor.submit(() -> repository.hideForToday(campaignId));
        }
        if (type.equals(InAppMessageContract.ButtonBehavior.CLOSE.value) || type.endsWith("_and_close")) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
