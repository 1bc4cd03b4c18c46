/*
 * Gives typed references to the views of the fragment_pack_detail layout: back and close controls,
 * pack image and name, artist text, download text, a content area and a RecyclerView. inflate
 * builds the view tree and passes it to bind. bind checks ten children by id in a fixed chain and
 * stops at the first one that is missing. An instance comes only from bind, because the
 * constructor is private. The root doubles as containerLL.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class FragmentPackDetailBinding {
    public final GalvezoTextView artistNameTV;
    public final GalvezoImageView backIV;
    public final LinearLayout backLL;
    public final GalvezoImageView closeImageView;
    public final LinearLayout closeLL;
    /**
     * containerLL and rootView are the same object, because bind casts the root once and passes it
     * for both constructor arguments.
     */
    public final LinearLayout containerLL;
    public final RelativeLayout contentsRL;
    public final GalvezoTextView downloadTV;
    public final GalvezoImageView packageIV;
    public final GalvezoTextView packageNameTV;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private FragmentPackDetailBinding(LinearLayout linearLayout, GalvezoTextView galvezoTextView, GalvezoImageView galvezoImageView, LinearLayout linearLayout2, GalvezoImageView galvezoImageView2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, GalvezoTextView galvezoTextView2, GalvezoImageView galvezoImageView3, GalvezoTextView galvezoTextView3, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.artistNameTV = galvezoTextView;
        this.backIV = galvezoImageView;
        this.backLL = linearLayout2;
        this.closeImageView = galvezoImageView2;
        this.closeLL = linearLayout3;
        this.containerLL = linearLayout4;
        this.contentsRL = relativeLayout;
        this.downloadTV = galvezoTextView2;
        this.packageIV = galvezoImageView3;
        this.packageNameTV = galvezoTextView3;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static FragmentPackDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPackDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pack_detail, viewGroup, false);
        // The parent given to inflate only shapes layout params. Adding the view to viewGroup
        // happens here, only when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentPackDetailBinding bind(View view) {
        // The lookups run artistNameTV, backIV, backLL, closeImageView, closeLL, contentsRL,
        // downloadTV, packageIV, packageNameTV, recyclerView, and i is updated before each one.
        // The error therefore names the first id in that order that the layout lacks.
        int i = R.id.artistNameTV;
        GalvezoTextView galvezoTextView = (GalvezoTextView) ViewBindings.findChildViewById(view, i);
        if (galvezoTextView != null) {
            i = R.id.backIV;
            GalvezoImageView galvezoImageView = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
            if (galvezoImageView != null) {
                i = R.id.backLL;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.closeImageView;
                    GalvezoImageView galvezoImageView2 = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
                    if (galvezoImageView2 != null) {
                        i = R.id.closeLL;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            // The root is cast partway through the chain, after closeLL is found.
                            // A missing view among the first five throws the missing-view error
                            // before the root type is checked. A non-LinearLayout root with those
                            // five present throws ClassCastException.
                            LinearLayout linearLayout3 = (LinearLayout) view;
                            i = R.id.contentsRL;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = R.id.downloadTV;
                                GalvezoTextView galvezoTextView2 = (GalvezoTextView) ViewBindings.findChildViewById(view, i);
                                if (galvezoTextView2 != null) {
                                    i = R.id.packageIV;
                                    GalvezoImageView galvezoImageView3 = (GalvezoImageView) ViewBindings.findChildViewById(view, i);
                                    if (galvezoImageView3 != null) {
                                        i = R.id.packageNameTV;
                                        GalvezoTextView galvezoTextView3 = (GalvezoTextView) ViewBindings.findChildViewById(view, i);
                                        if (galvezoTextView3 != null) {
                                            i = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView != null) {
                                                // linearLayout3 is the root and fills both the
                                                // rootView and containerLL positions. linearLayout
                                                // is backLL and linearLayout2 is closeLL, matching
                                                // the constructor's argument order.
                                                return new FragmentPackDetailBinding(linearLayout3, galvezoTextView, galvezoImageView, linearLayout, galvezoImageView2, linearLayout2, linearLayout3, relativeLayout, galvezoTextView2, galvezoImageView3, galvezoTextView3, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if backLL is missing, i was last set to R.id.backLL, so the message ends
        // with that id's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
