/*
 * Clickable text span on the payment screen that opens the terms web view for the same fixed
 * policy page. It is drawn underlined in near-black on white.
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

public final class TermsLinkSpanAlt extends ClickableSpan {
    public final ChargePaymentSelectActivity activity;

    public TermsLinkSpanAlt(ChargePaymentSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent terms = new Intent(activity.self, TermsWebViewActivity.class);
        // The page address is passed as a string extra under the key data.
        terms.putExtra("data", "https://www.vendor.example/policy4");
        activity.startActivity(terms);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Calling super first keeps the default link style, and the next three lines then override
        // it with fixed colours and an underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));
        ds.bgColor = Color.parseColor("#ffffff");
    }
}
