/*
 * Holds the button, check box and image of the dialog_main_popup layout and inflates that layout
 * through the data binding library. Each view can be reached under two field names that point at
 * the same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final Button button;
    public final Button closeButton;
    @NonNull
    public final CheckBox checkBox;
    public final CheckBox dontShowCheck;
    @NonNull
    public final ImageView imageView;
    public final ImageView popupImage;

    /**
     * The third super argument is the count of observed local fields, which is zero here.
     * closeButton, dontShowCheck and popupImage are set from the fields just assigned, so each one
     * aliases its partner.
     */
    public BaseCheckBinding(Object _bindingComponent, View _root, Button button, CheckBox checkBox, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.closeButton = this.button;
        this.checkBox = checkBox;
        this.dontShowCheck = this.checkBox;
        this.imageView = imageView;
        this.popupImage = this.imageView;
    }

    public static BaseCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_main_popup, root, attachToRoot, null);
    }
}
