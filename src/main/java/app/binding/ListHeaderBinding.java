/*
 * Declares an abstract base that holds five header views already found by a subclass: an image, a
 * RecyclerView and three text views. It registers zero observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    /**
     * flags and NONE are both constant 0; NONE gets its value in the static block below.
     */
    public static final int flags = 0;
    public static final int NONE;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView countView;

    static {
        NONE = 0;
    }

public ListHeaderBinding(Object _bindingComponent, View _root
    , android.widget.ImageView imageView
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView titleView
    , android.widget.TextView subtitleView
    , android.widget.TextView countView
) {
        // The third argument is the count of observable fields, so this binding tracks none.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
