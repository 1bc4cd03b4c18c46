/*
 * Holds typed references to the views of the view_picker layout, so callers reach them without
 * repeated id lookups. inflate builds the layout, adds it to a parent only when asked, and hands
 * the root to bind. bind can also wrap a view tree that was inflated elsewhere. bind looks up each
 * of the twelve required children by id in a fixed order and stops at the first one that is
 * absent, so a binding only exists when every child is present. The root view fills both rootView
 * and containerLL.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ViewPickerBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. It is the same object as containerLL.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so containerLL and
   * rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout containerLL;

  @NonNull
  public final AppCompatTextView emptyListTextView;

  @NonNull
  public final LinearLayout packageListHeader;

  @NonNull
  public final RecyclerView packageThumbRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout recentFavoriteContainer;

  @NonNull
  public final GalvezoImageView recentStickerImageView;

  @NonNull
  public final GalvezoImageView searchImageView;

  @NonNull
  public final GalvezoImageView settingImageView;

  @NonNull
  public final GalvezoImageView smallFavorite;

  @NonNull
  public final GalvezoImageView smallRecently;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final GalvezoImageView storeImageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLL, @NonNull AppCompatTextView emptyListTextView,
      @NonNull LinearLayout packageListHeader, @NonNull RecyclerView packageThumbRecyclerView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout recentFavoriteContainer,
      @NonNull GalvezoImageView recentStickerImageView, @NonNull GalvezoImageView searchImageView,
      @NonNull GalvezoImageView settingImageView, @NonNull GalvezoImageView smallFavorite,
      @NonNull GalvezoImageView smallRecently, @NonNull RecyclerView stickerRecyclerView,
      @NonNull GalvezoImageView storeImageView) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.emptyListTextView = emptyListTextView;
    this.packageListHeader = packageListHeader;
    this.packageThumbRecyclerView = packageThumbRecyclerView;
    this.progressBar = progressBar;
    this.recentFavoriteContainer = recentFavoriteContainer;
    this.recentStickerImageView = recentStickerImageView;
    this.searchImageView = searchImageView;
    this.settingImageView = settingImageView;
    this.smallFavorite = smallFavorite;
    this.smallRecently = smallRecently;
    this.stickerRecyclerView = stickerRecyclerView;
    this.storeImageView = storeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent only to build layout params. Attaching
    // happens through the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static ViewPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it searched for,
    // which skips the return. Leaving the block by falling out therefore always means some view
    // was missing.
    missingId: {
      // The root itself is the container. A root of any other type makes this cast throw
      // ClassCastException before any child lookup runs.
      ConstraintLayout containerLL = (ConstraintLayout) rootView;

      // Children are looked up in this order, so when several are absent, the error reports the
      // earliest one.
      id = R.id.emptyListTextView;
      AppCompatTextView emptyListTextView = ColorConverter.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.packageListHeader;
      LinearLayout packageListHeader = (LinearLayout) ColorConverter.findChildViewById(rootView, id);
      if (packageListHeader == null) {
        break missingId;
      }

      id = R.id.packageThumbRecyclerView;
      RecyclerView packageThumbRecyclerView = ColorConverter.findChildViewById(rootView, id);
      if (packageThumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ColorConverter.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_favorite_container;
      RelativeLayout recentFavoriteContainer = (RelativeLayout) ColorConverter.findChildViewById(rootView, id);
      if (recentFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.recentStickerImageView;
      GalvezoImageView recentStickerImageView = ColorConverter.findChildViewById(rootView, id);
      if (recentStickerImageView == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      GalvezoImageView searchImageView = ColorConverter.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      GalvezoImageView settingImageView = ColorConverter.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.smallFavorite;
      GalvezoImageView smallFavorite = ColorConverter.findChildViewById(rootView, id);
      if (smallFavorite == null) {
        break missingId;
      }

      id = R.id.smallRecently;
      GalvezoImageView smallRecently = ColorConverter.findChildViewById(rootView, id);
      if (smallRecently == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ColorConverter.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      GalvezoImageView storeImageView = ColorConverter.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the @NonNull fields hold real
      // views.
      return new ViewPickerBinding((ConstraintLayout) rootView, containerLL, emptyListTextView,
          packageListHeader, packageThumbRecyclerView, progressBar, recentFavoriteContainer,
          recentStickerImageView, searchImageView, settingImageView, smallFavorite, smallRecently,
          stickerRecyclerView, storeImageView);
    }
    // Example: if progressBar is missing, the first three lookups succeed, and id equals
    // R.id.progressBar when the block breaks. The exception message then carries that id's
    // resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
