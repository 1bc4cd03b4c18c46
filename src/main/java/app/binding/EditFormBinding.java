/*
 * Keeps final references to the views of an edit form: three spinners, a list, a cover image with
 * camera and gallery icons, name and tag inputs, and several labels. The constructor takes
 * eighteen views after the root but fills twenty-two fields. Four of those fields are second names
 * for views already passed in, not separate views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {
  public final TextView titleText;
  
  public final Spinner firstSpinner;
  
  public final Spinner secondSpinner;
  
  public final Spinner thirdSpinner;
  
  public final RecyclerView recyclerView;
  
  public final TextView hintText;
  
  public final ImageView coverImage;
  
  public final TextView descriptionText;
  
  public final TextView footerText;
  
  public final LinearLayout contentLayout;
  
  public final EditText nameInput;
  
  public final TextView errorText;
  
  public final EditText tagInput;
  public final EditText passwordEdit;
  
  public final TextView submitText;
  public final TextView passwordAlert;
  
  public final ImageView leftIcon;
  
  public final ImageView rightIcon;
  
  public final ImageView coverCameraIcon;
  public final ImageView cameraIcon;
  
  public final ImageView coverGalleryIcon;
  public final ImageView galleryIcon;
  
  public EditFormBinding(Object _bindingComponent, View _root, TextView titleText,
      Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner, RecyclerView recyclerView,
      TextView hintText, ImageView coverImage, TextView descriptionText, TextView footerText,
      LinearLayout contentLayout, EditText nameInput, TextView errorText,
      EditText tagInput, TextView submitText, ImageView leftIcon,
      ImageView rightIcon, ImageView coverCameraIcon, ImageView coverGalleryIcon) {
    // The 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.errorText = errorText;
    this.tagInput = tagInput;
    // passwordEdit gets the same EditText object as tagInput, so text set through either name
    // lands in one view.
    this.passwordEdit = this.tagInput;
    this.submitText = submitText;
    // passwordAlert and submitText refer to one TextView, so changing text or visibility through
    // one name shows through the other.
    this.passwordAlert = this.submitText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.coverCameraIcon = coverCameraIcon;
    // cameraIcon and coverCameraIcon are the same ImageView, so a click listener set through one
    // replaces any listener set through the other.
    this.cameraIcon = this.coverCameraIcon;
    this.coverGalleryIcon = coverGalleryIcon;
    // galleryIcon aliases coverGalleryIcon in the same way, so both names share one view and one
    // listener slot.
    this.galleryIcon = this.coverGalleryIcon;
  }
}
