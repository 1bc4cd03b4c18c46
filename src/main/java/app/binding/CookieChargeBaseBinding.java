/*
 * Holds final references to one check box and four text views of a charge screen, so the concrete
 * binding passes them up once and callers read them as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CookieChargeBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CookieChargeBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView cookieCountText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView priceText;

    /**
     * The four text parameters share one type, so the compiler cannot catch two of them swapped;
     * the subclass must pass them as terms, count, info, price, which differs from the field order
     * above.
     */
    public CookieChargeBaseBinding(Object _bindingComponent, View _root,
            CheckBox agreeCheckBox,
            TextView termsText,
            TextView cookieCountText,
            TextView infoText,
            TextView priceText) {
        // Passing 0 as the last argument gives ViewDataBinding no observed local variables to
        // track for this binding.
        super(_bindingComponent, _root, 0);
        this.agreeCheckBox = agreeCheckBox;
        this.infoText = infoText;
        this.cookieCountText = cookieCountText;
        this.termsText = termsText;
        this.priceText = priceText;
    }
}
