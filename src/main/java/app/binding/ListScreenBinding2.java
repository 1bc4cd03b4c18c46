package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the list screen's views for subclasses. All fields are final and assigned once.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final LinearLayout listLayout;
  
  public final ImageView emptyImage;
  
  public final TextView titleText;
  
  public final Button actionButton;
  
  public final TextView subtitleText;
  
  public final ConstraintLayout headerLayout;
  
  public final TextView nameText;
  
  public final TextView dateText;
  
  public final ConstraintLayout itemLayout;
  
  public final TextView countText;
  
  public final TextView statusText;
  
  public final ConstraintLayout footerLayout;
  
  public final TextView messageText;
  
  public final RecyclerView itemList;
  
  public final NestedScrollView scrollView;
  
  public final ImageView closeIcon;
  
  public final EditText inputText;
  
  public final TextView submitText;
  
  /**
   * Subclasses pass views by position. Reordering parameters of one type still compiles but hands
   * each field the wrong view. Examples are the three ConstraintLayouts or the eight TextViews.
   */
  public ListScreenBinding2(Object _bindingComponent, View _root, LinearLayout listLayout,
      ImageView emptyImage, TextView titleText, Button actionButton, TextView subtitleText,
      ConstraintLayout headerLayout, TextView nameText, TextView dateText,
      ConstraintLayout itemLayout, TextView countText, TextView statusText,
      ConstraintLayout footerLayout, TextView messageText, RecyclerView itemList,
      NestedScrollView scrollView, ImageView closeIcon, EditText inputText,
      TextView submitText) {
    // 0 observable fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.listLayout = listLayout;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.countText = countText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.itemList = itemList;
    this.scrollView = scrollView;
    this.closeIcon = closeIcon;
    this.inputText = inputText;
    this.submitText = submitText;
  }
}
