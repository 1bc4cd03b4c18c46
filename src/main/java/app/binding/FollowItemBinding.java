/*
 * Keeps the views of one row in a user list: a follow button, an avatar, two text views and a
 * divider, each stored once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of UserItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class FollowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton followButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final View divider;

    /**
     * divider is typed as a plain View, so any view kind from the layout fits. codeText must come
     * before nicknameText, because both are TextViews and a swap would still compile.
     */
    public FollowItemBinding(Object _bindingComponent, View _root,
            ImageButton followButton,
            ImageView avatar,
            TextView codeText,
            TextView nicknameText,
            View divider) {
        // Zero observed locals are declared to the superclass, so any updates go through direct
        // calls on the fields.
        super(_bindingComponent, _root, 0);
        this.followButton = followButton;
        this.avatar = avatar;
        this.codeText = codeText;
        this.nicknameText = nicknameText;
        this.divider = divider;
    }
}
