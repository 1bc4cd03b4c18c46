/*
 * Holds a follow card's views as public final fields: a follow button, an avatar and four text
 * views. The concrete binding fills them once through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FollowCardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class FollowCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton followButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView fansCount;
    @NonNull
    public final TextView followersCount;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView nickname;

    /**
     * Parameters follow field order one to one. The four TextViews (fansCount, followersCount,
     * code, nickname) must arrive in this sequence, because a swap still compiles.
     */
    public FollowCardBindingBase(Object _bindingComponent, View _root,
            ImageButton followButton,
            ImageView avatar,
            TextView fansCount,
            TextView followersCount,
            TextView code,
            TextView nickname) {
        super(_bindingComponent, _root, 0);
        this.followButton = followButton;
        this.avatar = avatar;
        this.fansCount = fansCount;
        this.followersCount = followersCount;
        this.code = code;
        this.nickname = nickname;
    }
}
