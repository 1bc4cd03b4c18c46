/*
 * Holds the seven views of one layout as final public fields, so a screen can reach each view
 * directly without looking it up; a subclass passes its binding component, root view and the views
 * to the constructor once, and the fields do not change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CalmelixBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseCalmelixBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout calmelixButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView mallButton;
    @NonNull
    public final TextView mallLabel;
    @NonNull
    public final TextView dateText;

    /**
     * The arguments come in a different order from the field declarations: dateText arrives before
     * mallLabel and mallButton. A caller must follow this parameter list, not the field list,
     * because the four TextView arguments would accept each other silently.
     */
    public BaseCalmelixBinding(Object _bindingComponent, View _root,
            ImageView profileImage,
            LinearLayout calmelixButton,
            TextView nicknameText,
            TextView countText,
            TextView dateText,
            TextView mallLabel,
            TextView mallButton) {
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.calmelixButton = calmelixButton;
        this.nicknameText = nicknameText;
        this.countText = countText;
        this.mallButton = mallButton;
        this.mallLabel = mallLabel;
        this.dateText = dateText;
    }
}
