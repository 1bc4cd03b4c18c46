/*
 * Binds the recent-keyword item layout, rooted at a LinearLayout, to its keyword text view and its
 * removeLL container. inflate expands the layout and passes the root to bind, which also works on
 * a root inflated elsewhere. bind looks up keywordTextView and then removeLL, and throws a
 * NullPointerException naming the first ID it cannot find.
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
import io.galvezo.custom.GalvezoTextView;

public final class ItemRecentKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView keywordTextView;

  @NonNull
  public final LinearLayout removeLL;

  private ItemRecentKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView keywordTextView, @NonNull LinearLayout removeLL) {
    this.rootView = rootView;
    this.keywordTextView = keywordTextView;
    this.removeLL = removeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no layout params, since no parent
    // exists to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of parent, so bind gets the row itself.
    View root = inflater.inflate(R.layout.item_recent_keyword, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentKeywordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.keywordTextView;
      GalvezoTextView keywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (keywordTextView == null) {
        break missingId;
      }

      id = R.id.removeLL;
      // Reached only after keywordTextView was found, so a missing removeLL is reported only when
      // the text view is present.
      LinearLayout removeLL = ViewBindings.findChildViewById(rootView, id);
      if (removeLL == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new ItemRecentKeywordBinding((LinearLayout) rootView, keywordTextView, removeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
