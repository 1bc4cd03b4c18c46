/*
 * Abstract binding that holds seven views of a sponsor dialog layout: back and send buttons, an
 * emblem image, a text input, a horizontally scrolling tab strip with its inner layout, and a
 * label. The constructor stores each view once in a final field, and the static inflate builds the
 * concrete binding from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryScrollBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public CategoryScrollBinding(Object _bindingComponent, View _root
            , Button backButton
            , ImageView emblemImage
            , Button sendButton
            , EditText inputEdit
            , HorizontalScrollView tabScroll
            , LinearLayout tabLayout
            , TextView labelText
    ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.emblemImage = emblemImage;
        this.sendButton = sendButton;
        this.inputEdit = inputEdit;
        this.tabScroll = tabScroll;
        this.tabLayout = tabLayout;
        this.labelText = labelText;
    }
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView emblemImage;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final HorizontalScrollView tabScroll;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView labelText;

    /**
     * Inflates R.layout.dialog_sponsor with no binding component; the data-binding runtime picks
     * the concrete binding for that layout and returns it as this type.
     */
    public static CategoryScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_sponsor, root, attachToRoot, null);
    }
}
