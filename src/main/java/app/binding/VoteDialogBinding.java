package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VoteDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ImageView closeButton;

  public final Button confirmButton;

  public final CheckBox rankingCheckBox;

  public final LinearLayout voteItemsLayout;

  public final TextView countText;

  public final TextView voteDateText;

  public final TextView voteTitleText;

  public VoteDialogBinding(Object _bindingComponent, View _root,
      ImageView closeButton, Button confirmButton, CheckBox rankingCheckBox,
      LinearLayout voteItemsLayout, TextView countText, TextView voteDateText,
      TextView voteTitleText) {
    // 0 tells the base class there are no observable fields.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.rankingCheckBox = rankingCheckBox;
    this.voteItemsLayout = voteItemsLayout;
    this.countText = countText;
    this.voteDateText = voteDateText;
    this.voteTitleText = voteTitleText;
  }

    /**
     * Passes the caller's parent and attachToRoot straight through. With attachToRoot false, the
     * parent only supplies layout parameters and the caller adds the view. With true, the view is
     * added to root immediately. The final null means no DataBindingComponent is used.
     */
    public static VoteDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_vote_end_detail, root, attachToRoot, null);
    }
}
