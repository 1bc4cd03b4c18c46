// Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material Components): only its
// callback interface, which the code implements to set up each tab.
package com.google.android.material.tabs;

public final class TabLayoutMediator {
    private TabLayoutMediator() {
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
