/*
 * Holds the views of a dialog layout as seventeen final fields from sixteen constructor arguments,
 * with btnCancel and primaryButton naming one Button. The static inflate creates the binding for
 * the dialog_vote_create layout through ViewDataBinding.inflateInternal, which picks the concrete
 * binding class for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VoteEditBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LiveRoomBinding2 extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button joinButton;
    @NonNull
    public final Button muteButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final EditText answerInput;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final RadioButton autoPlayRadio;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView playCountText;

    /**
     * The ImageView avatarImage sits second, between primaryButton and the other four Buttons;
     * callers must follow this list exactly, since swapping same-typed Buttons, EditTexts or
     * TextViews compiles without error.
     */
    public LiveRoomBinding2(Object _bindingComponent, View _root,
            Button primaryButton,
            ImageView avatarImage,
            Button joinButton,
            Button closeButton,
            Button muteButton,
            Button shareButton,
            EditText titleInput,
            EditText searchInput,
            EditText answerInput,
            ImageView badgeImage,
            LinearLayout controlsLayout,
            RadioButton autoPlayRadio,
            TextView titleText,
            TextView categoryText,
            TextView likeCountText,
            TextView playCountText) {
        super(_bindingComponent, _root, 0);
        // btnCancel is not a separate view: it holds the Button passed as primaryButton.
        this.btnCancel = primaryButton;
        this.closeButton = closeButton;
        this.joinButton = joinButton;
        this.muteButton = muteButton;
        this.primaryButton = primaryButton;
        this.shareButton = shareButton;
        this.answerInput = answerInput;
        this.searchInput = searchInput;
        this.titleInput = titleInput;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.controlsLayout = controlsLayout;
        this.autoPlayRadio = autoPlayRadio;
        this.categoryText = categoryText;
        this.likeCountText = likeCountText;
        this.titleText = titleText;
        this.playCountText = playCountText;
    }

    public static LiveRoomBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root stays detached and the
        // caller must place it; the generic result is cast to LiveRoomBinding2 on return, throwing
        // ClassCastException if the layout maps to another binding type.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_vote_create, null, false, null);
    }
}
