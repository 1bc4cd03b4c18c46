/*
 * Abstract binding that holds two image views and a text view, and subclasses choose which mapped
 * view fills each field. For example, NicknameItemBinding passes its delete icon as imageView and
 * its profile image as secondImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView textView;

    public BaseTwoImageTextBinding(Object _bindingComponent, View _root, ImageView imageView, ImageView secondImageView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }
}
