/*
 * Draws a clickable span as underlined near-black text on a white background. On tap it opens the
 * terms web view activity with a fixed policy address in the "data" extra.
 */
package app.myhome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kr.zalbevio.blabla.ui.TermsWebViewActivity;
import kr.zalbevio.blabla.ui.myhome.LoginActivity;

public final class TermsLinkSpan extends ClickableSpan {

    public final LoginActivity activity;

    public TermsLinkSpan(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));
        ds.bgColor = Color.WHITE;
    }

    @Override
    public final void onClick(View widget) {
        // The activity's self field serves as the intent's context, and the activity starts the
        // intent.
        Intent intent = new Intent(activity.self, TermsWebViewActivity.class);
        intent.putExtra("data", "https://www.terms.example/policy1");
        activity.startActivity(intent);
    }
}
