/*
 * Gives a message list row typed access to its views: a profile image, the row container and six
 * text views. A subclass finds them and passes them once through the constructor. Later code only
 * reads the final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MessageItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class MessageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView answeredBadge;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nicknameText;

    /**
     * After the component and root come one ImageView, one LinearLayout and then six adjacent
     * TextViews. The six must be passed as answered badge, code, cookie, date, content and
     * nickname, because the compiler cannot tell them apart.
     */
    public MessageBindingBase(Object _bindingComponent, View _root,
            ImageView profileImage,
            LinearLayout rootLayout,
            TextView answeredBadge,
            TextView codeText,
            TextView cookieText,
            TextView dateText,
            TextView contentText,
            TextView nicknameText) {
        // A local field count of zero means no observable fields are watched for this row.
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.rowLayout = rootLayout;
        this.answeredBadge = answeredBadge;
        this.codeText = codeText;
        this.cookieText = cookieText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.nicknameText = nicknameText;
    }
}
