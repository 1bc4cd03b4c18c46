/*
 * Holds direct references to a card item's cover image, overlay view, title text and badge view,
 * so callers reach them as fields instead of looking each one up by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final View overlayView;

  public final TextView titleText;

  public final View badgeView;

  public CardItemBinding(Object _bindingComponent, View _root,
      ImageView coverImage, View overlayView, TextView titleText, View badgeView) {
    // The 0 tells the base class there are no observable fields for this binding to watch.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.badgeView = badgeView;
  }
}
