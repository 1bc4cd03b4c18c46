/*
 * Binds the popular-sticker item layout, rooted at a LinearLayout, to its background container and
 * image view. inflate expands the layout without attaching and hands the root to bind; bind
 * resolves both children, backgroundLL first, and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemPopularStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLL;

  @NonNull
  public final GalvezoImageView imageIV;

  private ItemPopularStickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLL, @NonNull GalvezoImageView imageIV) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than parent, so bind receives the view it expects;
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.item_popular_sticker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularStickerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.backgroundLL;
      // Checked before imageIV, so if both children are absent the error names backgroundLL.
      LinearLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      id = R.id.imageIV;
      GalvezoImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new ItemPopularStickerBinding((LinearLayout) rootView, backgroundLL, imageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
