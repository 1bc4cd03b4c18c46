/*
 * Binds the header_detail layout, a LinearLayout root with three GalvezoTextViews and one
 * GalvezoImageView, to the final fields of one object. The inflate overloads inflate that layout
 * and defer to bind. bind checks the four children in declaration order and throws
 * NullPointerException with the resource name of the first one absent.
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

public final class HeaderDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoTextView downloadTV;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  private HeaderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView artistNameTV, @NonNull GalvezoTextView downloadTV,
      @NonNull GalvezoImageView packageIV, @NonNull GalvezoTextView packageNameTV) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.downloadTV = downloadTV;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout's own root rather than the parent
    // it would otherwise be added to.
    View root = inflater.inflate(R.layout.header_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If artistNameTV is present but downloadTV is not, the break below the downloadTV check
      // fires with id equal to R.id.downloadTV, and the later checks do not run.
      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.downloadTV;
      GalvezoTextView downloadTV = (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (downloadTV == null) {
        break missingId;
      }

      id = R.id.packageIV;
      // The image child must be a GalvezoImageView. Any other type with this ID throws
      // ClassCastException.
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

      // Casting the root to LinearLayout is the last step, reached only when all four children
      // were found.
      return new HeaderDetailBinding((LinearLayout) rootView, artistNameTV, downloadTV, packageIV,
          packageNameTV);
    }
    // id is the last value assigned before the break, which is the ID whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
