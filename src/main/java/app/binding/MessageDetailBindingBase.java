/*
 * Exposes the message detail screen's views as final typed fields. These are buttons for dismiss,
 * close, profile, send, block and reply, the answer input, five section layouts, and text views
 * for the title, nickname, counter, cookie and the earlier and latest messages. A subclass looks
 * them up and supplies them in one constructor call, after which the references never change.
 * Parameter order differs from field declaration order, so the constructor signature is what a
 * subclass must follow. Nothing here evaluates binding expressions.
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

/**
 * Base of MessageDetailBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class MessageDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView replyButton;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText answerInput;
    @NonNull
    public final ImageView blockButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final LinearLayout answerResultLayout;
    @NonNull
    public final LinearLayout noAnswerLayout;
    @NonNull
    public final LinearLayout sendButtonLayout;
    @NonNull
    public final LinearLayout answerInputLayout;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView earlierDateText;
    @NonNull
    public final TextView earlierContentText;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView latestContentText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView latestDateText;
    @NonNull
    public final TextView titleText;

    /**
     * Types are interleaved at the start (Button, ImageView, Button, Button, EditText), so passing
     * views in field order would not compile. The five LinearLayouts and eight TextViews further
     * on are same-typed runs, though, and any two of them can be swapped without an error.
     */
    public MessageDetailBindingBase(Object _bindingComponent, View _root,
            Button dismissButton,
            ImageView closeButton,
            Button profileButton,
            Button sendButton,
            EditText answerInput,
            ImageView blockButton,
            ImageView profileImage,
            ImageView replyButton,
            LinearLayout answerResultLayout,
            LinearLayout answerLayout,
            LinearLayout sendButtonLayout,
            LinearLayout answerInputLayout,
            LinearLayout noAnswerLayout,
            TextView earlierContentText,
            TextView earlierDateText,
            TextView titleText,
            TextView cookieText,
            TextView counterText,
            TextView nicknameText,
            TextView latestDateText,
            TextView latestContentText) {
        // Zero observable local fields are declared, so the base class registers no property
        // listeners.
        super(_bindingComponent, _root, 0);
        this.dismissButton = dismissButton;
        this.closeButton = closeButton;
        this.replyButton = replyButton;
        this.sendButton = sendButton;
        // answerInput is the only EditText argument, so it is the one field here whose text the
        // user can edit directly.
        this.answerInput = answerInput;
        this.blockButton = blockButton;
        this.profileImage = profileImage;
        this.profileButton = profileButton;
        this.answerResultLayout = answerResultLayout;
        this.noAnswerLayout = noAnswerLayout;
        this.sendButtonLayout = sendButtonLayout;
        this.answerInputLayout = answerInputLayout;
        this.answerLayout = answerLayout;
        this.counterText = counterText;
        this.earlierDateText = earlierDateText;
        this.earlierContentText = earlierContentText;
        this.cookieText = cookieText;
        // latestContentText is the last argument but is assigned before nicknameText and
        // latestDateText. Each assignment targets a distinct field, so this order has no effect.
        this.latestContentText = latestContentText;
        this.nicknameText = nicknameText;
        this.latestDateText = latestDateText;
        this.titleText = titleText;
    }
}
