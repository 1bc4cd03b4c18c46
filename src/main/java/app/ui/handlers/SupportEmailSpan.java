/*
 * Clickable text span on the payment screen that opens an email app addressed to the support
 * mailbox. It is drawn underlined in near-black on a white background.
 */
package app.ui.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kr.zalbevio.blabla.ui.ChargePaymentSelectActivity;

public final class SupportEmailSpan extends ClickableSpan {
    public final ChargePaymentSelectActivity activity;

    public SupportEmailSpan(ChargePaymentSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // With no app able to handle ACTION_SENDTO, startActivity throws. Catching that keeps the
        // tap from crashing the screen.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@studio.example"));
            activity.startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link style first. The underline, text colour and white
        // background are then set over it.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));
        ds.bgColor = Color.parseColor("#ffffff");
    }
}
