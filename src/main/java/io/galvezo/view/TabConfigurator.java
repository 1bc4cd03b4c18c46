/*
 * Lets a TabLayoutMediator delegate per-tab setup to a static method on the store activity,
 * holding the activity it has to pass along.
 */
package io.galvezo.view;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Adapts TabLayoutMediator's per-tab callback to StoreActivity.configureTab, passing
 * the held activity.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final StoreActivity activity;


    public TabConfigurator(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for each tab position. The activity is passed explicitly because
        // configureTab is static.
        StoreActivity.configureTab(this.activity, tab, position);
    }
}
