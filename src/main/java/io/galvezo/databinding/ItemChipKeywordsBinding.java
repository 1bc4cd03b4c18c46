/*
 * Binds the item_chip_keywords layout, a ConstraintLayout root with one Material ChipGroup, so
 * callers reach the chip group through a final field. inflate builds the tree and bind looks the
 * ChipGroup up by ID, throwing NullPointerException with that ID's resource name if it is absent.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import colorspace.ColorConverter;

import io.galvezo.R;

public final class ItemChipKeywordsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ItemChipKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipKeywordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chipGroup;
      // This is the only required child, so the only ID a failed lookup can report is
      // R.id.chipGroup.
      ChipGroup chipGroup = (ChipGroup) ColorConverter.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemChipKeywordsBinding((ConstraintLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
