/*
 * Gives typed references to the views of the activity_store layout, so callers reach the tab
 * layout, pager and divider without their own id lookups. inflate builds the view tree and passes
 * it to bind. bind finds each required child by id and throws when one is absent. The constructor
 * is private, so bind is the only way to create an instance.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;

public final class ActivityStoreBinding {
    /**
     * container and rootView are the same object, because bind passes the cast root view for both.
     */
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;
    public final View dividingLine;
    public final TabLayout storeTabLayout;
    public final ViewPager2 storeViewPager;

    private ActivityStoreBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.dividingLine = view;
        this.storeTabLayout = tabLayout;
        this.storeViewPager = viewPager2;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ActivityStoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so it can still supply layout params, while
        // adding the view stays under the z flag.
        View inflate = layoutInflater.inflate(R.layout.activity_store, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityStoreBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id of the lookup in progress, so the exception below names the view
        // that was missing. The checks run as dividingLine, then storeTabLayout, then
        // storeViewPager.
        int i = R.id.dividingLine;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.storeTabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                i = R.id.storeViewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    return new ActivityStoreBinding(constraintLayout, constraintLayout, findChildViewById, tabLayout, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
