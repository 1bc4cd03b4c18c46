/*
 * Binds item_horizontal_sticker_thumb, a ConstraintLayout root with a FrameLayout and a
 * GalvezoImageView. inflate builds the tree and bind fetches both children by ID. bind keeps them
 * in final fields or throws NullPointerException with the resource name of the first one missing.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ItemHorizontalStickerThumbBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GalvezoImageView image;

  private ItemHorizontalStickerThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull GalvezoImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalStickerThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalStickerThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_horizontal_sticker_thumb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalStickerThumbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ColorConverter.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      // Reached only if container was found. A missing image leaves id equal to R.id.image at the
      // break.
      GalvezoImageView image = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // All children are non-null here, and only the root cast can still throw.
      return new ItemHorizontalStickerThumbBinding((ConstraintLayout) rootView, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
