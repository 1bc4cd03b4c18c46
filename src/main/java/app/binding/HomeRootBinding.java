/*
 * Keeps the views of a bottom tab bar with five tabs, each a LinearLayout paired with an indicator
 * View, plus a FrameLayout, layoutContent. The concrete binding sets every field once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TabBarBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class HomeRootBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout recordTab;
    @NonNull
    public final LinearLayout plusTab;
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final LinearLayout homeTab;
    @NonNull
    public final LinearLayout partyTab;
    @NonNull
    public final LinearLayout showTab;
    @NonNull
    public final View recordTabIndicator;
    @NonNull
    public final View plusTabIndicator;
    @NonNull
    public final View homeTabIndicator;
    @NonNull
    public final View partyTabIndicator;
    @NonNull
    public final View showTabIndicator;

    /**
     * Tabs and indicators follow the same order (record, plus, home, party, show) in two separate
     * runs, with layoutContent placed between plusTab and homeTab. The five indicator Views share
     * a type, so any swap among them compiles.
     */
    public HomeRootBinding(Object _bindingComponent, View _root,
            LinearLayout recordTab,
            LinearLayout plusTab,
            FrameLayout layoutContent,
            LinearLayout homeTab,
            LinearLayout partyTab,
            LinearLayout showTab,
            View recordTabIndicator,
            View plusTabIndicator,
            View homeTabIndicator,
            View partyTabIndicator,
            View showTabIndicator) {
        // The zero here tells ViewDataBinding that this binding observes no local variables.
        super(_bindingComponent, _root, 0);
        this.recordTab = recordTab;
        this.plusTab = plusTab;
        this.layoutContent = layoutContent;
        this.homeTab = homeTab;
        this.partyTab = partyTab;
        this.showTab = showTab;
        this.recordTabIndicator = recordTabIndicator;
        this.plusTabIndicator = plusTabIndicator;
        this.homeTabIndicator = homeTabIndicator;
        this.partyTabIndicator = partyTabIndicator;
        this.showTabIndicator = showTabIndicator;
    }
}
