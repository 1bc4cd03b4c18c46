/*
 * Holds final references to a list screen's views: containers, texts, a button, a nested scroll
 * view, a recycler list, an input and icons. The constructor takes eighteen views after the root
 * and fills thirty-two fields. Fourteen of those fields are copied from a field assigned just
 * before them, so several names point to one view. Code that uses the screen-specific names
 * (block, fan, follower, following, search) and code that uses the general names therefore touch
 * the same objects, and a change made through one name is visible through all of them.
 */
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

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final LinearLayout listLayout;
  public final LinearLayout blockLayout;
  
  public final ImageView emptyImage;
  public final ImageView blockPeopleBtn;
  
  public final TextView titleText;
  public final TextView blockPeopleText;
  
  public final Button actionButton;
  
  public final TextView subtitleText;
  
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout fanLayout;
  
  public final TextView nameText;
  public final TextView fanTitleText;
  
  public final TextView dateText;
  
  public final ConstraintLayout itemLayout;
  public final ConstraintLayout followerLayout;
  
  public final TextView countText;
  public final TextView followerTitleText;
  
  public final TextView statusText;
  
  public final ConstraintLayout footerLayout;
  public final ConstraintLayout followingLayout;
  
  public final TextView messageText;
  public final TextView followingTitleText;
  
  public final RecyclerView itemList;
  public final RecyclerView recyclerList;
  public final RecyclerView recyclerView;
  
  public final NestedScrollView scrollView;
  
  public final ImageView closeIcon;
  public final ImageView btnSearch;
  public final ImageView searchPeopleBtn;
  
  public final EditText inputText;
  public final EditText searchEdit;
  
  public final TextView submitText;
  
  public ListScreenBinding2(Object _bindingComponent, View _root, LinearLayout listLayout,
      ImageView emptyImage, TextView titleText, Button actionButton, TextView subtitleText,
      ConstraintLayout headerLayout, TextView nameText, TextView dateText,
      ConstraintLayout itemLayout, TextView countText, TextView statusText,
      ConstraintLayout footerLayout, TextView messageText, RecyclerView itemList,
      NestedScrollView scrollView, ImageView closeIcon, EditText inputText,
      TextView submitText) {
    super(_bindingComponent, _root, 0);
    this.listLayout = listLayout;
    // blockLayout and listLayout are one LinearLayout, so hiding either one hides the same
    // container.
    this.blockLayout = this.listLayout;
    this.emptyImage = emptyImage;
    this.blockPeopleBtn = this.emptyImage;
    this.titleText = titleText;
    this.blockPeopleText = this.titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    // fanLayout, and further down followerLayout and followingLayout, are the header, item and
    // footer layouts under other names. Each pair names a single ConstraintLayout.
    this.fanLayout = this.headerLayout;
    this.nameText = nameText;
    // fanTitleText, followerTitleText and followingTitleText share their views with nameText,
    // countText and messageText. Setting text through one name overwrites text set through the
    // other.
    this.fanTitleText = this.nameText;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.followerLayout = this.itemLayout;
    this.countText = countText;
    this.followerTitleText = this.countText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.followingLayout = this.footerLayout;
    this.messageText = messageText;
    this.followingTitleText = this.messageText;
    this.itemList = itemList;
    // recyclerList, recyclerView and itemList are three names for one RecyclerView. An adapter set
    // through any of them replaces the adapter set through the others.
    this.recyclerList = this.itemList;
    this.recyclerView = this.itemList;
    this.scrollView = scrollView;
    this.closeIcon = closeIcon;
    // btnSearch and searchPeopleBtn both point at closeIcon, so all three names share one
    // click-listener slot.
    this.btnSearch = this.closeIcon;
    this.searchPeopleBtn = this.closeIcon;
    this.inputText = inputText;
    // searchEdit reads and writes the same text as inputText.
    this.searchEdit = this.inputText;
    this.submitText = submitText;
  }
}
