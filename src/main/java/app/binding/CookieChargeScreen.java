/*
 * Keeps the views of a screen with two tabs, each with its own indicator view, plus a list, a
 * close button and two text views. All of them are public final fields, filled once by the
 * concrete binding through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of MessageListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CookieChargeScreen extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout receiveTab;
    @NonNull
    public final LinearLayout sendTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView notReadCountText;
    @NonNull
    public final View receiveIndicator;
    @NonNull
    public final View sendIndicator;

    /**
     * Parameters and fields keep the same order. The two LinearLayout tabs and the two indicator
     * Views are same-typed pairs, so swapping either pair in the subclass call compiles but wires
     * the wrong view to each field.
     */
    public CookieChargeScreen(Object _bindingComponent, View _root,
            ImageView closeButton,
            LinearLayout receiveTab,
            LinearLayout sendTab,
            RecyclerView recyclerView,
            TextView descText,
            TextView notReadCountText,
            View receiveIndicator,
            View sendIndicator) {
        // The 0 sent to the superclass reserves no slots for observed variables, so this base adds
        // no data-change tracking of its own.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.receiveTab = receiveTab;
        this.sendTab = sendTab;
        this.recyclerView = recyclerView;
        this.descText = descText;
        this.notReadCountText = notReadCountText;
        this.receiveIndicator = receiveIndicator;
        this.sendIndicator = sendIndicator;
    }
}
