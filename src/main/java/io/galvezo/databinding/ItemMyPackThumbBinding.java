/*
 * Binds the "my pack" thumbnail layout, whose LinearLayout root doubles as the containerLL field,
 * to one image child. inflate expands the layout and passes its root to bind, which resolves the
 * image view and throws a NullPointerException naming its ID if it is absent.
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

public final class ItemMyPackThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it directly instead of looking it up.
   */
  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final GalvezoImageView imageIV;

  private ItemMyPackThumbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLL, @NonNull GalvezoImageView imageIV) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPackThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPackThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_pack_thumb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPackThumbBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    missingId: {
      // containerLL is the root itself, so it needs no lookup and can never be the reported
      // missing view; only imageIV can reach the error path, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.imageIV;
      GalvezoImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      return new ItemMyPackThumbBinding((LinearLayout) rootView, containerLL, imageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
