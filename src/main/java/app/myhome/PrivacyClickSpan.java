/*
 * Clickable span for the sign-up screen's privacy link. A tap opens TermsWebViewActivity with
 * termsUrl2, and the span draws underlined text in a fixed color on a white background.
 */
package app.myhome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Locale;

import kr.zalbevio.blabla.ui.TermsWebViewActivity;
import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class PrivacyClickSpan extends ClickableSpan {
    public final EmailSignUpActivity activity;

    public PrivacyClickSpan(EmailSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        // activity.self serves as the Intent's context, and the page address travels in the "data"
        // extra.
        Intent intent = new Intent(activity.self, TermsWebViewActivity.class);
        String url = TermsWebViewActivity.termsUrl2;
        Locale.getDefault().getLanguage();
        intent.putExtra("data", url);
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link styling first; the lines below then override its
        // underline, color and background.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));
        ds.bgColor = Color.parseColor("#ffffff");
    }
}
