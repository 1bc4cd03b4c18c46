/*
 * Holds the views of the profile-upload dialog as public final fields filled once by the
 * constructor. Its nine parameters fill ten fields, because one view is stored under two names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of UploadProfileDialogBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseProfileUploadBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView closeButton;
    /** The "my upload" area: a tap picks a picture. */
    @NonNull
    public final LinearLayout uploadButton;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ImageView resetButton;
    @NonNull
    public final LinearLayout layoutMyUpload;
    @NonNull
    public final LinearLayout subCharInfoLayout;
    @NonNull
    public final RecyclerView subCharList;
    @NonNull
    public final TextView subCharDescText;
    @NonNull
    public final TextView subCharNameText;

    /**
     * The parameters are taken in this exact order. applyButton sits between closeButton and
     * resetButton, so a subclass passing views by position must match this list. There is no
     * parameter for uploadButton.
     */
    public BaseProfileUploadBinding(Object _bindingComponent, View _root,
            Button cancelButton,
            ImageView closeButton,
            Button applyButton,
            ImageView resetButton,
            LinearLayout layoutMyUpload,
            LinearLayout subCharInfoLayout,
            RecyclerView subCharList,
            TextView subCharDescText,
            TextView subCharNameText) {
        // The 0 means no local observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        // uploadButton receives the layoutMyUpload argument, so uploadButton and layoutMyUpload
        // are the same LinearLayout. A click listener set on one is the listener of the other.
        // Hiding one hides both.
        this.uploadButton = layoutMyUpload;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.layoutMyUpload = layoutMyUpload;
        this.subCharInfoLayout = subCharInfoLayout;
        this.subCharList = subCharList;
        this.subCharDescText = subCharDescText;
        this.subCharNameText = subCharNameText;
    }
}
