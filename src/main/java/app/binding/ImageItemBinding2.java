/*
 * Abstract binding that exposes an ImageView and a FrameLayout, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final FrameLayout frameLayout;

  public ImageItemBinding2(Object _bindingComponent, View _root,
      ImageView imageView, FrameLayout frameLayout) {
    // The 0 tells ViewDataBinding that there are no observed fields to track.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }
}
