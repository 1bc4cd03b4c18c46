/*
 * Gives a typed reference to the single PagingRecyclerView in the fragment_new_sticker layout.
 * inflate builds the view tree and passes it to bind. bind looks up that one child, casts the root
 * to ConstraintLayout and builds the instance. If the child is missing, bind throws with its
 * resource name.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.PagingRecyclerView;

public final class FragmentNewStickerBinding {
    private final ConstraintLayout rootView;
    public final PagingRecyclerView recyclerView;

    private FragmentNewStickerBinding(ConstraintLayout constraintLayout, PagingRecyclerView pagingRecyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = pagingRecyclerView;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static FragmentNewStickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentNewStickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_new_sticker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentNewStickerBinding bind(View view) {
        // There is only one lookup, so no running id variable is needed. The error below names
        // R.id.recyclerView directly.
        PagingRecyclerView pagingRecyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (pagingRecyclerView != null) {
            // The root cast happens only after the child is found, so a root of the wrong type
            // throws ClassCastException here.
            return new FragmentNewStickerBinding((ConstraintLayout) view, pagingRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
