/*
 * Abstract base holding three plain Views in constructor order (first, second, third), with no
 * observed fields, as the 0 passed to ViewDataBinding shows.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleViewBinding extends ViewDataBinding {
  // views
  public final View firstView;
  public final View secondView;
  public final View thirdView;

  public TripleViewBinding(Object bindingComponent, View root, View firstView, View secondView,
      View thirdView) {
    super(bindingComponent, root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
