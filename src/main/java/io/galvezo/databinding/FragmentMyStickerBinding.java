/*
 * Gives typed references to the views of the fragment_my_sticker layout: an empty-state text, a
 * list container, the sticker RecyclerView and a toggle text. inflate builds the view tree and
 * passes it to bind. bind finds the four children by id, in field order, and stops at the first
 * one that is missing. An instance comes only from bind, because the constructor is private.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class FragmentMyStickerBinding {
    public final GalvezoTextView emptyTextView;
    /**
     * listLL is a child found by its own id, not the root, so it is a different object from
     * rootView.
     */
    public final LinearLayout listLL;
    private final LinearLayout rootView;
    public final RecyclerView myStickersRecyclerView;
    public final GalvezoTextView stickerVisibleToggleTextView;

    private FragmentMyStickerBinding(LinearLayout linearLayout, GalvezoTextView galvezoTextView, LinearLayout linearLayout2, RecyclerView recyclerView, GalvezoTextView galvezoTextView2) {
        this.rootView = linearLayout;
        this.emptyTextView = galvezoTextView;
        this.listLL = linearLayout2;
        this.myStickersRecyclerView = recyclerView;
        this.stickerVisibleToggleTextView = galvezoTextView2;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static FragmentMyStickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMyStickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_sticker, viewGroup, false);
        // Adding the view here, rather than through the inflate call, leaves the choice of
        // attaching with the caller.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMyStickerBinding bind(View view) {
        // i tracks the id being checked, so the thrown message names the first missing view. For
        // example, if emptyTextView exists but listLL does not, i is R.id.listLL when the chain
        // ends.
        int i = R.id.emptyTextView;
        GalvezoTextView galvezoTextView = (GalvezoTextView) ViewBindings.findChildViewById(view, i);
        if (galvezoTextView != null) {
            i = R.id.listLL;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.myStickersRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.stickerVisibleToggleTextView;
                    GalvezoTextView galvezoTextView2 = (GalvezoTextView) ViewBindings.findChildViewById(view, i);
                    if (galvezoTextView2 != null) {
                        // The root is cast to LinearLayout only after all four children are found,
                        // so a root of the wrong type shows up only as ClassCastException at this
                        // point.
                        return new FragmentMyStickerBinding((LinearLayout) view, galvezoTextView, linearLayout2, recyclerView, galvezoTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
