/*
 * Receives fifteen views of a dialog and stores each one in a public final field that is set
 * exactly once. The views are cancel, charge and send buttons, a close image, a text input, a
 * table of toggle buttons, a profile image, a container and several text views. The concrete
 * binding supplies them through the constructor, and callers then work with the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.util.ui.ToggleButtonGroupTableLayout;

/**
 * Base of CookieSendDialogBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CookieSendDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button chargeButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button sendButton;
    /**
     * Kept as EditText rather than TextView, so callers can read and change the typed text without
     * casting.
     */
    @NonNull
    public final EditText messageInput;
    /**
     * Typed as the app's own table layout rather than a generic ViewGroup, so its own methods are
     * reachable from this field without a cast.
     */
    @NonNull
    public final ToggleButtonGroupTableLayout cookieTypeTable;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final TextView tvBtmDesc4;
    @NonNull
    public final TextView tvBtmDesc5;
    @NonNull
    public final TextView lengthCounterText;
    @NonNull
    public final TextView recipientText;
    @NonNull
    public final TextView myCookieText;
    @NonNull
    public final TextView selectedCookieText;
    @NonNull
    public final TextView topDescriptionText;
    @NonNull
    public final TextView descriptionBadge;

    /**
     * Three Buttons sit around an ImageView at the start of the list, and seven TextViews close
     * it. Neither run can be checked by the compiler, so the subclass call must keep exactly this
     * order.
     */
    public CookieSendDialogBindingBase(Object _bindingComponent, View _root,
            Button cancelButton,
            Button chargeButton,
            ImageView closeButton,
            Button sendButton,
            EditText messageInput,
            ToggleButtonGroupTableLayout cookieTypeTable,
            ImageView profileImage,
            LinearLayout descriptionContainer,
            TextView tvBtmDesc4,
            TextView tvBtmDesc5,
            TextView lengthCounterText,
            TextView recipientText,
            TextView myCookieText,
            TextView selectedCookieText,
            TextView topDescriptionText) {
        // The third argument, 0, is the count of observable local fields; none are tracked here.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.chargeButton = chargeButton;
        this.closeButton = closeButton;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.cookieTypeTable = cookieTypeTable;
        this.profileImage = profileImage;
        this.descriptionContainer = descriptionContainer;
        this.tvBtmDesc4 = tvBtmDesc4;
        this.tvBtmDesc5 = tvBtmDesc5;
        this.lengthCounterText = lengthCounterText;
        this.recipientText = recipientText;
        this.myCookieText = myCookieText;
        this.selectedCookieText = selectedCookieText;
        this.topDescriptionText = topDescriptionText;
        this.descriptionBadge = topDescriptionText;
    }
}
