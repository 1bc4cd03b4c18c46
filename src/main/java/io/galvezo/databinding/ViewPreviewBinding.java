/*
 * Holds typed references to the three image views of the view_preview layout, whose root is a
 * LinearLayout. inflate builds the layout, adds it to a parent only when asked, and passes the
 * root to bind. bind looks the children up by id in a fixed order and throws on the first one that
 * is absent.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ViewPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoImageView closeImageView;

  @NonNull
  public final GalvezoImageView favoriteImageView;

  @NonNull
  public final GalvezoImageView stickerImageView;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private ViewPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoImageView closeImageView, @NonNull GalvezoImageView favoriteImageView,
      @NonNull GalvezoImageView stickerImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.favoriteImageView = favoriteImageView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching. The addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the missing view's id and skips the return.
    missingId: {
      id = R.id.closeImageView;
      GalvezoImageView closeImageView = ColorConverter.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      GalvezoImageView favoriteImageView = ColorConverter.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.stickerImageView;
      GalvezoImageView stickerImageView = ColorConverter.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookups, so a root of another type throws
      // ClassCastException only once all three children have been found.
      return new ViewPreviewBinding((LinearLayout) rootView, closeImageView, favoriteImageView,
          stickerImageView);
    }
    // Example: if favoriteImageView is absent, closeImageView is found first, and the message
    // names the favoriteImageView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
