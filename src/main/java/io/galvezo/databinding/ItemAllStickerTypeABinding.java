/*
 * Binds the item_all_sticker_type_a layout to one object. Under a LinearLayout root it holds two
 * GalvezoTextViews, five GalvezoImageViews and two nested LinearLayouts, each as a public final
 * field. inflate builds the tree and passes it to bind, which fetches the nine children one by one
 * through ColorConverter.findChildViewById and returns the binding only if none is null. The first
 * null result stops the lookups and becomes a NullPointerException naming that child's ID.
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

public final class ItemAllStickerTypeABinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoImageView downloadIV;

  @NonNull
  public final LinearLayout downloadLL;

  /**
   * image1IV through image4IV are four separate required children, and bind throws at the first
   * one it cannot find.
   */
  @NonNull
  public final GalvezoImageView image1IV;

  @NonNull
  public final GalvezoImageView image2IV;

  @NonNull
  public final GalvezoImageView image3IV;

  @NonNull
  public final GalvezoImageView image4IV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  @NonNull
  public final LinearLayout stickersLL;

  private ItemAllStickerTypeABinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView artistNameTV, @NonNull GalvezoImageView downloadIV,
      @NonNull LinearLayout downloadLL, @NonNull GalvezoImageView image1IV,
      @NonNull GalvezoImageView image2IV, @NonNull GalvezoImageView image3IV,
      @NonNull GalvezoImageView image4IV, @NonNull GalvezoTextView packageNameTV,
      @NonNull LinearLayout stickersLL) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.downloadIV = downloadIV;
    this.downloadLL = downloadLL;
    this.image1IV = image1IV;
    this.image2IV = image2IV;
    this.image3IV = image3IV;
    this.image4IV = image4IV;
    this.packageNameTV = packageNameTV;
    this.stickersLL = stickersLL;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllStickerTypeABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStickerTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams. With attachToRoot false, the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_all_sticker_type_a, parent, false);
    if (attachToParent) {
      // Called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStickerTypeABinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Nine checks run in this order. When both image2IV and stickersLL are absent, the image2IV
      // check breaks first, so the message names image2IV.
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

      id = R.id.image1IV;
      // Each image cast expects a GalvezoImageView. A different non-null view class under the same
      // ID throws ClassCastException before the null check.
      GalvezoImageView image1IV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image1IV == null) {
        break missingId;
      }

      id = R.id.image2IV;
      GalvezoImageView image2IV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image2IV == null) {
        break missingId;
      }

      id = R.id.image3IV;
      GalvezoImageView image3IV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image3IV == null) {
        break missingId;
      }

      id = R.id.image4IV;
      GalvezoImageView image4IV = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image4IV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV =
          (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      id = R.id.stickersLL;
      LinearLayout stickersLL = (LinearLayout) ColorConverter.findChildViewById(rootView, id);
      if (stickersLL == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The four image views are positional,
      // so swapping two here would swap the fields without any error.
      return new ItemAllStickerTypeABinding((LinearLayout) rootView, artistNameTV, downloadIV,
          downloadLL, image1IV, image2IV, image3IV, image4IV, packageNameTV, stickersLL);
    }
    // Reached only after a break, with id left at the missing child's ID, which getResourceName
    // turns into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
