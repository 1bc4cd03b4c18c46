/*
 * Binds the item_all_sticker_type_b layout, a LinearLayout root holding two GalvezoTextViews, two
 * GalvezoImageViews and a nested LinearLayout. inflate produces the tree and bind resolves the
 * five children in order. bind either returns a binding that keeps them in final fields or throws
 * NullPointerException with the first missing ID.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class ItemAllStickerTypeBBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoImageView downloadIV;

  @NonNull
  public final LinearLayout downloadLL;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  private ItemAllStickerTypeBBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView artistNameTV, @NonNull GalvezoImageView downloadIV,
      @NonNull LinearLayout downloadLL, @NonNull GalvezoImageView packageIV,
      @NonNull GalvezoTextView packageNameTV) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.downloadIV = downloadIV;
    this.downloadLL = downloadLL;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllStickerTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStickerTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, and bind
    // can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_all_sticker_type_b, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStickerTypeBBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With downloadLL absent, the break skips the packageIV and packageNameTV lookups and id
      // stays at R.id.downloadLL.
      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      GalvezoImageView downloadIV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.downloadLL;
      LinearLayout downloadLL = (LinearLayout) ColorConverter.findChildViewById(rootView, id);
      if (downloadLL == null) {
        break missingId;
      }

      id = R.id.packageIV;
      GalvezoImageView packageIV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (packageIV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV =
          (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemAllStickerTypeBBinding((LinearLayout) rootView, artistNameTV, downloadIV,
          downloadLL, packageIV, packageNameTV);
    }
    // id names the child that was null; getResourceName gives its full package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
