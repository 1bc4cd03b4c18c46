/*
 * Gives typed references to the views of the fragment_store_home layout: two RecyclerViews, a
 * search bar with an edit text, a search icon and a clear icon, all under a CoordinatorLayout
 * root. inflate builds the view tree and passes it to bind. bind checks six children by id in a
 * fixed chain and throws a message naming the first id that is missing. The root is exposed as
 * both rootView and coordinatorLayout. The constructor is private, so bind is the only way to
 * create an instance.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoEditText;
import io.galvezo.custom.GalvezoImageView;

public final class FragmentStoreHomeBinding {
    public final RecyclerView allStickerRecyclerView;
    public final RecyclerView bannerRecyclerView;
    public final GalvezoImageView clearSearchImageView;
    /**
     * coordinatorLayout and rootView are the same object, because bind passes the cast root view
     * for both.
     */
    public final CoordinatorLayout coordinatorLayout;
    private final CoordinatorLayout rootView;
    public final LinearLayout searchBarContainer;
    public final GalvezoEditText searchEditText;
    public final GalvezoImageView searchIconIV;

    private FragmentStoreHomeBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, RecyclerView recyclerView2, GalvezoImageView galvezoImageView, CoordinatorLayout coordinatorLayout2, LinearLayout linearLayout, GalvezoEditText galvezoEditText, GalvezoImageView galvezoImageView2) {
        this.rootView = coordinatorLayout;
        this.allStickerRecyclerView = recyclerView;
        this.bannerRecyclerView = recyclerView2;
        this.clearSearchImageView = galvezoImageView;
        this.coordinatorLayout = coordinatorLayout2;
        this.searchBarContainer = linearLayout;
        this.searchEditText = galvezoEditText;
        this.searchIconIV = galvezoImageView2;
    }

    public View getRoot() {
        return getRootView();
    }

    public CoordinatorLayout getRootView() {
        return this.rootView;
    }

    public static FragmentStoreHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStoreHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_store_home, viewGroup, false);
        // The view joins viewGroup only when z is true. Inflating with attachToRoot false keeps
        // this step under the caller's control.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentStoreHomeBinding bind(View view) {
        // The lookups run allStickerRecyclerView, banner_recycler_view, clearSearchImageView,
        // searchBarContainer, searchEditText, searchIconIV, and i records each id before it is
        // checked.
        int i = R.id.allStickerRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // This layout id is banner_recycler_view, which does not match the field name
            // bannerRecyclerView. Renaming either one needs care.
            i = R.id.banner_recycler_view;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView2 != null) {
                i = R.id.clearSearchImageView;
                GalvezoImageView galvezoImageView = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
                if (galvezoImageView != null) {
                    // The root is cast only after the first three children are found. A
                    // non-CoordinatorLayout root then throws ClassCastException rather than the
                    // missing-view error.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    i = R.id.searchBarContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.searchEditText;
                        GalvezoEditText galvezoEditText = (GalvezoEditText) ViewBindings.findChildViewById(view, i);
                        if (galvezoEditText != null) {
                            i = R.id.searchIconIV;
                            GalvezoImageView galvezoImageView2 = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
                            if (galvezoImageView2 != null) {
                                // coordinatorLayout is passed twice, once as the root and once for
                                // the coordinatorLayout field. recyclerView is
                                // allStickerRecyclerView and recyclerView2 is bannerRecyclerView.
                                return new FragmentStoreHomeBinding(coordinatorLayout, recyclerView, recyclerView2, galvezoImageView, coordinatorLayout, linearLayout, galvezoEditText, galvezoImageView2);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the failed lookup, so the message names that view, for example
        // searchIconIV when only the last check fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
