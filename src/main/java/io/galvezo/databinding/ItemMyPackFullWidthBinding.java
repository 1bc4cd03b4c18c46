/*
 * Binds the full-width "my pack" row layout, rooted at a LinearLayout, to typed fields for its
 * eleven named children: custom image views, custom text views and linear-layout containers.
 * inflate expands the layout and hands its root to bind, and bind also accepts a root inflated
 * elsewhere. Each child is looked up in a fixed order, and the first absent one aborts binding
 * with a NullPointerException naming its resource. A successful bind yields one object whose final
 * fields are all non-null and never reassigned.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class ItemMyPackFullWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoImageView addIV;

  @NonNull
  public final LinearLayout addLL;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final GalvezoImageView hideIV;

  @NonNull
  public final LinearLayout hideLL;

  @NonNull
  public final LinearLayout isViewLL;

  @NonNull
  public final GalvezoImageView moveIV;

  @NonNull
  public final LinearLayout moveLL;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  /**
   * Private, so instances come only from bind after every child has been found, which keeps each
   * NonNull field populated.
   */
  private ItemMyPackFullWidthBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoImageView addIV, @NonNull LinearLayout addLL,
      @NonNull GalvezoTextView artistNameTV, @NonNull LinearLayout containerLL,
      @NonNull GalvezoImageView hideIV, @NonNull LinearLayout hideLL,
      @NonNull LinearLayout isViewLL, @NonNull GalvezoImageView moveIV,
      @NonNull LinearLayout moveLL, @NonNull GalvezoImageView packageIV,
      @NonNull GalvezoTextView packageNameTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.addLL = addLL;
    this.artistNameTV = artistNameTV;
    this.containerLL = containerLL;
    this.hideIV = hideIV;
    this.hideLL = hideLL;
    this.isViewLL = isViewLL;
    this.moveIV = moveIV;
    this.moveLL = moveLL;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPackFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params, because there is
    // no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPackFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of parent; parent is still used for
    // layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_my_pack_full_width, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPackFullWidthBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return. For example, if hideIV and
    // moveLL were both absent, checking stops at hideIV, the fifth lookup, and only hideIV is
    // reported.
    missingId: {
      id = R.id.addIV;
      // findChildViewById returns null when no descendant carries the ID; the result is assigned
      // to the declared type, so a view of an unrelated class with this ID raises
      // ClassCastException instead.
      GalvezoImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.addLL;
      LinearLayout addLL = ViewBindings.findChildViewById(rootView, id);
      if (addLL == null) {
        break missingId;
      }

      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.hideIV;
      GalvezoImageView hideIV = ViewBindings.findChildViewById(rootView, id);
      if (hideIV == null) {
        break missingId;
      }

      id = R.id.hideLL;
      LinearLayout hideLL = ViewBindings.findChildViewById(rootView, id);
      if (hideLL == null) {
        break missingId;
      }

      id = R.id.isViewLL;
      LinearLayout isViewLL = ViewBindings.findChildViewById(rootView, id);
      if (isViewLL == null) {
        break missingId;
      }

      id = R.id.moveIV;
      GalvezoImageView moveIV = ViewBindings.findChildViewById(rootView, id);
      if (moveIV == null) {
        break missingId;
      }

      id = R.id.moveLL;
      LinearLayout moveLL = ViewBindings.findChildViewById(rootView, id);
      if (moveLL == null) {
        break missingId;
      }

      id = R.id.packageIV;
      GalvezoImageView packageIV = ViewBindings.findChildViewById(rootView, id);
      if (packageIV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here, after every lookup has succeeded.
      return new ItemMyPackFullWidthBinding((LinearLayout) rootView, addIV, addLL, artistNameTV,
          containerLL, hideIV, hideLL, isViewLL, moveIV, moveLL, packageIV, packageNameTV);
    }
    // getResourceName gives the full package:type/entry name of the ID, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
