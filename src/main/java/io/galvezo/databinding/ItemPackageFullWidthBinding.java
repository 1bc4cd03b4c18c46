/*
 * Binds the full-width package row layout, rooted at a ConstraintLayout, to six children: two
 * custom text views, two custom image views, an AppCompatImageView and a plain View. inflate
 * expands the layout and passes its root to bind, which also accepts a root inflated elsewhere.
 * bind resolves the children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource, so a returned object always has every field set.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class ItemPackageFullWidthBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind requires the layout root to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTextView;

  @NonNull
  public final GalvezoImageView downloadImageView;

  @NonNull
  public final AppCompatImageView newLabel;

  @NonNull
  public final GalvezoTextView packageNameTextView;

  @NonNull
  public final GalvezoImageView stickerPackageThumb;

  /**
   * Typed as plain View, so whatever widget class carries this ID binds without a cast failure.
   */
  @NonNull
  public final View underLine;

  private ItemPackageFullWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvezoTextView artistNameTextView, @NonNull GalvezoImageView downloadImageView,
      @NonNull AppCompatImageView newLabel, @NonNull GalvezoTextView packageNameTextView,
      @NonNull GalvezoImageView stickerPackageThumb, @NonNull View underLine) {
    this.rootView = rootView;
    this.artistNameTextView = artistNameTextView;
    this.downloadImageView = downloadImageView;
    this.newLabel = newLabel;
    this.packageNameTextView = packageNameTextView;
    this.stickerPackageThumb = stickerPackageThumb;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_package_full_width, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageFullWidthBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // Lookups run in field order; for example, if newLabel and underLine were both absent, the
    // third lookup fails first and only newLabel is reported.
    missingId: {
      id = R.id.artistNameTextView;
      GalvezoTextView artistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTextView == null) {
        break missingId;
      }

      id = R.id.downloadImageView;
      GalvezoImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.newLabel;
      // Typed as AppCompatImageView rather than the custom image class, so the view with this ID
      // must be an AppCompatImageView or a subclass of it.
      AppCompatImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      GalvezoTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.stickerPackageThumb;
      GalvezoImageView stickerPackageThumb = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackageThumb == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemPackageFullWidthBinding((ConstraintLayout) rootView, artistNameTextView,
          downloadImageView, newLabel, packageNameTextView, stickerPackageThumb, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
