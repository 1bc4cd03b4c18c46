package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FollowListBinding extends ViewDataBinding {
  public final Button btnMore;
  /**
   * Same Button object as btnMore, copied from it in the constructor.
   */
  public final Button moreButton;

  public final TextView fanCntText;
  /**
   * fanCount, followerCount and followingCount alias the matching CntText fields; fanLabel,
   * followerLabel and followingLabel alias the matching Text fields.
   */
  public final TextView fanCount;

  public final ConstraintLayout fanLayout;

  public final TextView fanText;
  public final TextView fanLabel;

  public final TextView followerCntText;
  public final TextView followerCount;

  public final ConstraintLayout followerLayout;

  public final TextView followerText;
  public final TextView followerLabel;

  public final TextView followingCntText;
  public final TextView followingCount;

  public final ConstraintLayout followingLayout;

  public final TextView followingText;
  public final TextView followingLabel;

  public final RecyclerView friendRecyclerView;
  /**
   * Same RecyclerView object as friendRecyclerView.
   */
  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  /**
   * Takes each view once; subclasses must pass them in exactly this order, since the TextViews
   * would be accepted silently in the wrong places.
   */
  public FollowListBinding(Object _bindingComponent, View _root,
      Button btnMore, TextView fanCntText, ConstraintLayout fanLayout, TextView fanText,
      TextView followerCntText, ConstraintLayout followerLayout, TextView followerText,
      TextView followingCntText, ConstraintLayout followingLayout, TextView followingText,
      RecyclerView friendRecyclerView, NestedScrollView scrollView) {
    // 0 means no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.btnMore = btnMore;
    // Each alias reads the field assigned just before it. Keep every alias after its source,
    // because Java rejects reading a final field before that field is assigned.
    this.moreButton = this.btnMore;
    this.fanCntText = fanCntText;
    this.fanCount = this.fanCntText;
    this.fanLayout = fanLayout;
    this.fanText = fanText;
    this.fanLabel = this.fanText;
    this.followerCntText = followerCntText;
    this.followerCount = this.followerCntText;
    this.followerLayout = followerLayout;
    this.followerText = followerText;
    this.followerLabel = this.followerText;
    this.followingCntText = followingCntText;
    this.followingCount = this.followingCntText;
    this.followingLayout = followingLayout;
    this.followingText = followingText;
    this.followingLabel = this.followingText;
    this.friendRecyclerView = friendRecyclerView;
    this.recyclerView = this.friendRecyclerView;
    this.scrollView = scrollView;
  }
}
