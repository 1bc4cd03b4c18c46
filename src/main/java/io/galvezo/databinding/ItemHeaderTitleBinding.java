/*
 * Binds item_header_title, whose ConstraintLayout root holds a GalvezoTextView. The root is
 * exposed twice, through getRoot() and the container field. bind looks up only the text view and
 * throws NullPointerException with its ID when it is absent.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class ItemHeaderTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvezoTextView titleTextView;

  private ItemHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvezoTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it cannot be missing. The cast
      // runs before the text view lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      GalvezoTextView titleTextView =
          (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and container are the same object here, so container and getRoot() return the
      // same view.
      return new ItemHeaderTitleBinding((ConstraintLayout) rootView, container, titleTextView);
    }
    // The only break sets id to R.id.titleTextView, so that is the only ID the message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
