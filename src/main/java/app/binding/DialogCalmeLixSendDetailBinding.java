/*
 * Stores the views of a message detail dialog as public final fields set once when the concrete
 * binding is built. The views are close, block, reply and profile images, a send button, a layout
 * for an earlier message, and text views for the message, its date, the recipient and the earlier
 * message.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MessageDetailBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class DialogCalmeLixSendDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button sendCalmeLixButton;
    @NonNull
    public final ImageView blockButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout previousMessageLayout;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final ImageView replyButton;
    @NonNull
    public final TextView recipientText;
    @NonNull
    public final TextView messageDateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView previousMessageDateText;
    @NonNull
    public final TextView previousMessageText;
    @NonNull
    public final TextView singleMessageView;

    /**
     * Parameter order differs from field order: replyButton comes right after profileImage, and
     * singleMessageView comes before messageDateText. The subclass must follow this list, and its
     * seven TextViews are interchangeable to the compiler.
     */
    public DialogCalmeLixSendDetailBinding(Object _bindingComponent, View _root,
            ImageView closeButton,
            Button sendCalmeLixButton,
            ImageView blockButton,
            ImageView profileImage,
            ImageView replyButton,
            LinearLayout previousMessageLayout,
            TextView cookieText,
            TextView recipientText,
            TextView singleMessageView,
            TextView messageDateText,
            TextView messageText,
            TextView previousMessageDateText,
            TextView previousMessageText) {
        // A localFieldCount of 0 means the base registers no observed variables.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.sendCalmeLixButton = sendCalmeLixButton;
        this.blockButton = blockButton;
        this.profileImage = profileImage;
        this.previousMessageLayout = previousMessageLayout;
        this.cookieText = cookieText;
        // Each value is assigned by name, so the gap between replyButton's parameter position and
        // its field position does not change which view lands here.
        this.replyButton = replyButton;
        this.recipientText = recipientText;
        this.messageDateText = messageDateText;
        this.messageText = messageText;
        this.previousMessageDateText = previousMessageDateText;
        this.previousMessageText = previousMessageText;
        // singleMessageView is stored last but comes from the ninth view argument, between
        // recipientText and messageDateText.
        this.singleMessageView = singleMessageView;
    }
}
