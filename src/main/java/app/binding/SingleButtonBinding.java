/*
 * Abstract base that stores the one Button it is given and passes 0 to ViewDataBinding as its
 * number of observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  // views
  public final Button button;
  public static final int viewCount = 0;

  public SingleButtonBinding(Object bindingComponent, View root, Button button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }
}
