/*
 * Holds eight views, a Button, an ImageView, two plain Views, a FrameLayout and three TextViews,
 * as final fields, each assigned once from its same-named constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of JoinRequestBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class JoinRequestBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final View layoutCircle;
    @NonNull
    public final FrameLayout layoutProfile;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View viewCircle;

    /**
     * layoutCircle and viewCircle are both plain Views, one third and one last in the list, and
     * the three TextViews sit together, so misplaced arguments of those types compile unnoticed.
     */
    public JoinRequestBaseBinding(Object _bindingComponent, View _root,
            Button acceptButton,
            ImageView profileImage,
            View layoutCircle,
            FrameLayout layoutProfile,
            TextView codeText,
            TextView nicknameText,
            TextView contentText,
            View viewCircle) {
        // A local field count of 0 leaves nothing observed, so no field change schedules a rebind
        // here.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.profileImage = profileImage;
        this.layoutCircle = layoutCircle;
        this.layoutProfile = layoutProfile;
        this.codeText = codeText;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
        this.viewCircle = viewCircle;
    }
}
