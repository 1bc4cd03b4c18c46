/*
 * Carries final references to the subscription screen's views: a more button, the subscription
 * RecyclerView, a NestedScrollView and several status and message texts. A subclass supplies eight
 * views once through the constructor. The constructor signature, not the field list, defines what
 * must be passed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of SubscriptionBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class MySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMore;
    @NonNull
    public final TextView tabButton;
    @NonNull
    public final RecyclerView rvSubscription;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBottomMsg;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMySubscriptionStatus;
    @NonNull
    public final TextView tvMySubscriptionUser;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The five TextViews, from tvBottomMsg through tvEmpty, come last and in a row. The compiler
     * cannot check their relative order, so a subclass must pass them exactly as listed.
     */
    public MySubscriptionBinding(Object _bindingComponent, View _root,
            Button btnMore,
            RecyclerView rvSubscription,
            NestedScrollView scrollView,
            TextView tvBottomMsg,
            TextView tvDesc,
            TextView tvMySubscriptionStatus,
            TextView tvMySubscriptionUser,
            TextView tvEmpty) {
        // Zero observable local fields means no change listeners are set up here.
        super(_bindingComponent, _root, 0);
        this.btnMore = btnMore;
        this.tabButton = tvMySubscriptionStatus;
        this.rvSubscription = rvSubscription;
        // scrollView and rvSubscription are separate arguments of different types, so neither can
        // be passed in the other's place.
        this.scrollView = scrollView;
        this.tvBottomMsg = tvBottomMsg;
        this.tvDesc = tvDesc;
        this.tvMySubscriptionStatus = tvMySubscriptionStatus;
        this.tvMySubscriptionUser = tvMySubscriptionUser;
        this.tvEmpty = tvEmpty;
    }
}
