/*
 * Binds item_horizontal_sticker_thumb_container, whose ConstraintLayout root holds a RecyclerView,
 * a GalvezoTextView and a plain View. The root also serves as the container field. inflate builds
 * the tree and bind looks up the three children in order. bind returns a binding of final fields
 * or throws NullPointerException that names the first missing ID.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class ItemHorizontalStickerThumbContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GalvezoTextView titleTextView;

  @NonNull
  public final View underLine;

  private ItemHorizontalStickerThumbContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull GalvezoTextView titleTextView, @NonNull View underLine) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.underLine = underLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalStickerThumbContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalStickerThumbContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_sticker_thumb_container, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalStickerThumbContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // container is the cast root, not a lookup, so it is never reported missing. A root of
      // another class throws ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If recyclerView and underLine are both absent, the first break fires at recyclerView and
      // the message names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ColorConverter.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvezoTextView titleTextView =
          (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.underLine;
      // underLine is kept as a plain View, so any view class with that ID is accepted without a
      // cast.
      View underLine = ColorConverter.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // container and the root are the same object, so getRoot() and container return one view.
      return new ItemHorizontalStickerThumbContainerBinding((ConstraintLayout) rootView, container,
          recyclerView, titleTextView, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
