/*
 * Builds the store screen from its view binding and puts a pager under a tab strip. The page count
 * comes from TAB_TITLES, and every page is a new StoreMyStickerFragment whatever its position.
 * TabLayoutMediator links the strip to the pager and hands each tab to a TabConfigurator built
 * with this activity.
 */
package io.galvezo.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.galvezo.R;
import io.galvezo.databinding.ActivityStoreBinding;

/**
 * The sticker store: a tab strip over a pager; the one page lists the user's packs.
 */
public final class StoreActivity extends FragmentActivity {
    /**
     * Adding a string id here adds both a tab and a page, because getItemCount returns this
     * array's length.
     */
    public static final int[] TAB_TITLES = {R.string.galvezo_store_my_stickers};

    public ActivityStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.storeViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return new StoreMyStickerFragment();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // attach() must come after setAdapter, because TabLayoutMediator throws when the pager has
        // no adapter yet.
        new TabLayoutMediator(binding.storeTabLayout, binding.storeViewPager, new TabConfigurator(this)).attach();
    }

    /** Titles the tab at position. */
    public static void configureTab(StoreActivity activity, TabLayout.Tab tab, int position) {
        // position must be below TAB_TITLES.length, or the array access throws.
        tab.setText(activity.getString(TAB_TITLES[position]));
    }
}
