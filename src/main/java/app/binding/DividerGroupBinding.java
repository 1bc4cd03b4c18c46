/*
 * Holds three plain views that a subclass supplies, each fixed once in the constructor. It passes
 * 0 to the base as the count of observed fields, so no field changes are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

    public abstract class DividerGroupBinding extends ViewDataBinding {


        //region variables
        public final View firstView;
          public final View secondView;
          public final View thirdView;

        //endregion

          public DividerGroupBinding(final Object bindingComponent, final View root,
                android.view.View firstView,android.view.View secondView,android.view.View thirdView) {
              super(bindingComponent, root, 0);
              this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;

        }

    }
