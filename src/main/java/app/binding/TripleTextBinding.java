/*
 * Abstract base that stores three TextViews, for title, subtitle and count, exactly as given, and
 * passes 0 to ViewDataBinding as its observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  // views
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView countView;

  public TripleTextBinding(Object bindingComponent, View root, TextView titleView,
      TextView subtitleView, TextView countView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
