/*
 * Holds direct references to the views of a broadcast setup screen: text inputs, a hashtag field,
 * a category view, a camera preview texture, icons, option and bottom containers, and several
 * labels. A subclass hands each view to the constructor once. Every field is final, so the
 * references stay fixed for the life of the binding, and callers read them directly instead of
 * looking views up by id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.ui.CategoryView;
import kr.zalbevio.blabla.util.ui.AutoFitTextureView;
import kr.zalbevio.blabla.util.ui.HashTagEditTextView;

public abstract class BroadcastSetupBinding extends ViewDataBinding {
  public final Button submitButton;
  
  public final CategoryView categoryView;
  
  public final EditText titleInput;
  
  public final HashTagEditTextView hashTagView;
  
  public final EditText descriptionInput;
  
  public final EditText linkInput;
  
  public final ImageView thumbnailImage;
  
  public final ImageView closeIcon;
  
  public final ImageView cameraIcon;
  
  public final LinearLayout optionsLayout;
  
  public final LinearLayout bottomLayout;
  
  public final AutoFitTextureView previewTexture;
  
  public final TextView timeText;
  
  public final TextView durationText;
  
  public final TextView countText;
  
  public final TextView titleText;
  
  public final TextView hintText;
  
  /**
   * Each parameter is stored unchanged in the field of the same name. A null argument leaves its
   * field null, because nothing here checks for it.
   */
  public BroadcastSetupBinding(Object _bindingComponent, View _root, Button submitButton,
      CategoryView categoryView, EditText titleInput, HashTagEditTextView hashTagView,
      EditText descriptionInput, EditText linkInput, ImageView thumbnailImage, ImageView closeIcon,
      ImageView cameraIcon, LinearLayout optionsLayout, LinearLayout bottomLayout,
      AutoFitTextureView previewTexture, TextView timeText, TextView durationText,
      TextView countText, TextView titleText, TextView hintText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no field-change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.categoryView = categoryView;
    this.titleInput = titleInput;
    this.hashTagView = hashTagView;
    this.descriptionInput = descriptionInput;
    this.linkInput = linkInput;
    this.thumbnailImage = thumbnailImage;
    this.closeIcon = closeIcon;
    this.cameraIcon = cameraIcon;
    this.optionsLayout = optionsLayout;
    this.bottomLayout = bottomLayout;
    this.previewTexture = previewTexture;
    this.timeText = timeText;
    this.durationText = durationText;
    this.countText = countText;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
