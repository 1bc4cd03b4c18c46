/*
 * Abstract binding base that keeps one ImageView and one TextView in final fields set by a
 * subclass constructor, and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    public ImageTextBindingBase(Object _bindingComponent, View _root,
                                   android.widget.ImageView imageView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
