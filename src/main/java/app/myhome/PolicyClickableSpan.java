/*
 * Link span for the policy text on the global login screen. A tap opens TermsWebViewActivity with
 * termsUrl2 as the "data" extra. The span is drawn underlined in color #090909 with a background
 * color set on the paint.
 */
package app.myhome;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Locale;

import kr.zalbevio.blabla.ui.TermsWebViewActivity;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

public final class PolicyClickableSpan extends ClickableSpan {
  public final GlobalLoginActivity activity;

  public PolicyClickableSpan(final GlobalLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(this.activity.self, TermsWebViewActivity.class);
    String url = TermsWebViewActivity.termsUrl2;
    Locale.getDefault().getLanguage();
    intent.putExtra("data", url);
    this.activity.startActivity(intent);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // The base call applies the default link style first, so the underline and color set next take
    // its place.
    super.updateDrawState(ds);
    ds.setUnderlineText(true);
    ds.setColor(Color.parseColor("#090909"));
    ds.bgColor = -1;
  }

}
