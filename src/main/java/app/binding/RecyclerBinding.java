package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an icon and a RecyclerView. Both fields are final, so each instance stays tied to one
 * inflated layout.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ImageView iconImage;
  public final ImageView closeButton;

  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      ImageView iconImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.closeButton = this.iconImage;
    this.recyclerView = recyclerView;
  }
}
