/*
 * Clickable span for the terms text on LoginActivity. A tap starts TermsWebViewActivity with the
 * terms page address in the "data" extra. The span draws as underlined dark text on a white
 * background. The intent is built from the activity's self field, while startActivity is called on
 * the activity itself.
 */
package app.myhome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nhn.android.naverlogin.OAuthLogin;

import kr.zalbevio.blabla.ui.TermsWebViewActivity;
import kr.zalbevio.blabla.ui.myhome.LoginActivity;

/**
 * 이용약관 span 클래스
 * */
public final class TermsClickSpan2 extends ClickableSpan {
    public final LoginActivity activity;
    
    public TermsClickSpan2(final LoginActivity fragment) {
        this.activity = fragment;
    }
    
    @Override
    public void onClick(View widget) {
        OAuthLogin naverLogin = LoginActivity.naverLogin;
        Intent intent = new Intent(activity.self, TermsWebViewActivity.class);
        intent.putExtra("data", "https://www.terms-site.example/policy2");
        activity.startActivity(intent);
    }
    
    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, and the next lines override its underline,
        // color and background.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(Color.parseColor("#090909"));           // link color
        ds.bgColor = Color.WHITE;
    }
}
