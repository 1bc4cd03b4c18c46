/*
 * Gives typed references to the views of the fragment_search_view layout: a search bar with an
 * edit text, a search icon and a clear control, plus two RecyclerViews. inflate builds the view
 * tree and passes it to bind. bind checks seven children by id in a fixed chain and throws a
 * message naming the first id that is missing. The root LinearLayout is exposed both as rootView
 * and as containerLL. The constructor is private, so bind is the only way to create an instance.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoEditText;
import io.galvezo.custom.GalvezoImageView;

public final class FragmentSearchViewBinding {
    public final GalvezoImageView clearSearchImageView;
    public final LinearLayout clearTextLL;
    /**
     * containerLL and rootView are the same object, because bind passes the cast root view for
     * both.
     */
    public final LinearLayout containerLL;
    /**
     * keywordRecyclerView and recyclerView are separate children with separate ids. The
     * constructor takes them in that order, so swapping the arguments would swap the fields
     * silently.
     */
    public final RecyclerView keywordRecyclerView;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final LinearLayout searchBarContainer;
    public final GalvezoEditText searchEditText;
    public final GalvezoImageView searchIV;

    private FragmentSearchViewBinding(LinearLayout linearLayout, GalvezoImageView galvezoImageView, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout4, GalvezoEditText galvezoEditText, GalvezoImageView galvezoImageView2) {
        this.rootView = linearLayout;
        this.clearSearchImageView = galvezoImageView;
        this.clearTextLL = linearLayout2;
        this.containerLL = linearLayout3;
        this.keywordRecyclerView = recyclerView;
        this.recyclerView = recyclerView2;
        this.searchBarContainer = linearLayout4;
        this.searchEditText = galvezoEditText;
        this.searchIV = galvezoImageView2;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static FragmentSearchViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSearchViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_view, viewGroup, false);
        // Attaching is done here, after inflating with attachToRoot false, so it happens only when
        // z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSearchViewBinding bind(View view) {
        // The lookups run clearSearchImageView, clearTextLL, keywordRecyclerView, recyclerView,
        // searchBarContainer, searchEditText, searchIV, and i records each id before it is
        // checked.
        int i = R.id.clearSearchImageView;
        GalvezoImageView galvezoImageView = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
        if (galvezoImageView != null) {
            i = R.id.clearTextLL;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                // The root cast comes after the first two lookups succeed. A root that is not a
                // LinearLayout throws ClassCastException only once clearSearchImageView and
                // clearTextLL are found.
                LinearLayout linearLayout2 = (LinearLayout) view;
                i = R.id.keywordRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = R.id.searchBarContainer;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout3 != null) {
                            i = R.id.searchEditText;
                            GalvezoEditText galvezoEditText = (GalvezoEditText) ViewBindings.findChildViewById(view, i);
                            if (galvezoEditText != null) {
                                i = R.id.searchIV;
                                GalvezoImageView galvezoImageView2 = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
                                if (galvezoImageView2 != null) {
                                    // linearLayout2 is the root and fills both the rootView and
                                    // containerLL positions. linearLayout is clearTextLL and
                                    // linearLayout3 is searchBarContainer.
                                    return new FragmentSearchViewBinding(linearLayout2, galvezoImageView, linearLayout, linearLayout2, recyclerView, recyclerView2, linearLayout3, galvezoEditText, galvezoImageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup returned null, so the message names that view. For
        // example, it names searchEditText if that is the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
