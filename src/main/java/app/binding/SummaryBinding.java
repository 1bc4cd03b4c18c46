/*
 * Declares an abstract base that holds a LinearLayout and three text views passed in by a
 * subclass, and tells ViewDataBinding that it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView actionView;

public SummaryBinding(Object _bindingComponent, View _root
    , android.widget.LinearLayout containerLayout
    , android.widget.TextView titleView
    , android.widget.TextView subtitleView
    , android.widget.TextView actionView
) {
        // No slots are reserved for observed fields, so field changes never reach this binding.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
