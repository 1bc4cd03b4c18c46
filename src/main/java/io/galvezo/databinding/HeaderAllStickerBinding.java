/*
 * Gives typed access to the header_all_sticker layout, whose LinearLayout root holds a
 * RecyclerView, two GalvezoTextViews, a nested LinearLayout and a plain View. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each child by ID and either
 * returns a binding of them or throws NullPointerException naming the first ID not found. Only
 * bind calls the private constructor, and every field is final.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import colorspace.ColorConverter;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class HeaderAllStickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView packageThumbRecyclerView;

  @NonNull
  public final GalvezoTextView stickersTV;

  @NonNull
  public final LinearLayout titleTextView;

  @NonNull
  public final GalvezoTextView trendingTV;

  @NonNull
  public final View underLineV;

  private HeaderAllStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView packageThumbRecyclerView, @NonNull GalvezoTextView stickersTV,
      @NonNull LinearLayout titleTextView, @NonNull GalvezoTextView trendingTV,
      @NonNull View underLineV) {
    this.rootView = rootView;
    this.packageThumbRecyclerView = packageThumbRecyclerView;
    this.stickersTV = stickersTV;
    this.titleTextView = titleTextView;
    this.trendingTV = trendingTV;
    this.underLineV = underLineV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAllStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved into LayoutParams, so
    // whoever adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_all_sticker, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAllStickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both stickersTV and underLineV are absent,
      // the break after stickersTV leaves id at R.id.stickersTV.
      id = R.id.packageThumbRecyclerView;
      RecyclerView packageThumbRecyclerView =
          (RecyclerView) ColorConverter.findChildViewById(rootView, id);
      if (packageThumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickersTV;
      GalvezoTextView stickersTV = (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (stickersTV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LinearLayout titleTextView = (LinearLayout) ColorConverter.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trendingTV;
      GalvezoTextView trendingTV = (GalvezoTextView) ColorConverter.findChildViewById(rootView, id);
      if (trendingTV == null) {
        break missingId;
      }

      id = R.id.underLineV;
      View underLineV = ColorConverter.findChildViewById(rootView, id);
      if (underLineV == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new HeaderAllStickerBinding((LinearLayout) rootView, packageThumbRecyclerView,
          stickersTV, titleTextView, trendingTV, underLineV);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a package:id/name string, e.g. one ending in id/trendingTV
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
