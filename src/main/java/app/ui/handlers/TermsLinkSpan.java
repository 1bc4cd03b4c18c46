/*
 * Clickable text span on the payment screen that opens the terms web view for a fixed policy page.
 * It is drawn underlined in near-black on a white background.
 */
package app.ui.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kr.zalbevio.blabla.ui.ChargePaymentSelectActivity;
import kr.zalbevio.blabla.ui.TermsWebViewActivity;

public final class TermsLinkSpan extends ClickableSpan {
    public final ChargePaymentSelectActivity activity;
    public TermsLinkSpan(ChargePaymentSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity.self, TermsWebViewActivity.class);
        // The page address travels as a string extra under the key data.
        intent.putExtra("data", "https://www.vendor.example/policy4");
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the standard link style first. The underline, colour and white background
        // set after it take precedence.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));
        ds.bgColor = Color.parseColor("#ffffff");
    }
}
