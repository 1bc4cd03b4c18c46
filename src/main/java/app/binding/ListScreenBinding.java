/*
 * Holds four views that a subclass hands in (a LinearLayout, a RelativeLayout, a RecyclerView and
 * a title TextView) as final fields set once in the constructor. Passing 0 to the base constructor
 * as the count of observed fields means no field change is tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

    public abstract class ListScreenBinding extends ViewDataBinding {


        //region variables
        public final LinearLayout listLayout;
          public final RelativeLayout emptyLayout;
          public final RecyclerView recyclerView;
          public final TextView titleText;

        //endregion

          public ListScreenBinding(final Object bindingComponent, final View root,
                android.widget.LinearLayout listLayout,android.widget.RelativeLayout emptyLayout,androidx.recyclerview.widget.RecyclerView recyclerView,android.widget.TextView titleText) {
              super(bindingComponent, root, 0);
              this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;

        }

    }
