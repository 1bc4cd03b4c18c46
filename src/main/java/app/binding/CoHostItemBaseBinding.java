/*
 * Holds the views of one co-host row, which shows a sender and a receiver with profile images, a
 * nickname, a cookie count and a role badge. Its seven parameters fill eight fields, because the
 * layout is stored under two names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CoHostItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CoHostItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView roleBadge;
    @NonNull
    public final ImageView fromProfileImage;
    @NonNull
    public final ImageView toProfileImage;
    @NonNull
    public final LinearLayout layoutCohost;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView fromNickname;
    @NonNull
    public final TextView toText;
    @NonNull
    public final LinearLayout toSection;

    /**
     * toProfileImage is the second parameter and fromProfileImage the third, the reverse of the
     * field order. Both are ImageViews, so passing them by field order would silently swap the
     * sender and receiver pictures.
     */
    public CoHostItemBaseBinding(Object _bindingComponent, View _root,
            ImageView roleBadge,
            ImageView toProfileImage,
            ImageView fromProfileImage,
            LinearLayout layoutCohost,
            TextView cookieText,
            TextView fromNickname,
            TextView toText) {
        // The 0 declares no local observable fields.
        super(_bindingComponent, _root, 0);
        this.roleBadge = roleBadge;
        this.fromProfileImage = fromProfileImage;
        this.toProfileImage = toProfileImage;
        this.layoutCohost = layoutCohost;
        this.cookieText = cookieText;
        this.fromNickname = fromNickname;
        this.toText = toText;
        // toSection is given the layoutCohost view, so both fields refer to one LinearLayout.
        // Hiding toSection hides the whole layoutCohost row.
        this.toSection = layoutCohost;
    }
}
