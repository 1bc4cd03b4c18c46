/*
 * Binds item_curated_card_type_b, which under a ConstraintLayout root holds a FrameLayout, a plain
 * View and a GalvezoImageView. After inflate builds the tree, bind looks the three up in order. It
 * either returns them wrapped in final fields or throws NullPointerException with the first
 * missing ID's resource name.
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

public final class ItemCuratedCardTypeBBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View frame;

  @NonNull
  public final GalvezoImageView image;

  private ItemCuratedCardTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View frame, @NonNull GalvezoImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curated_card_type_b, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ColorConverter.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      // frame is typed as View, so no cast is applied and any view class with this ID passes.
      View frame = ColorConverter.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // When container and frame are present but image is not, id is R.id.image at the break and
      // the message names image.
      id = R.id.image;
      GalvezoImageView image = (GalvezoImageView) ColorConverter.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast happens only after all three lookups
      // succeed.
      return new ItemCuratedCardTypeBBinding((ConstraintLayout) rootView, container, frame, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
