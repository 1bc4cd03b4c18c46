/*
 * Holds fifteen views as final fields, among them two RecyclerViews, a CheckBox, an EditText and
 * paired follower and following LinearLayouts, TextViews and plain Views, each assigned once from
 * the constructor argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of InviteFriendsBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class InviteFriendsBindingBase extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read the views directly and can never re-point them.
     */
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final CheckBox cbAll;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDeleteAll;
    @NonNull
    public final ImageView ivKakao;
    @NonNull
    public final LinearLayout layoutFollower;
    @NonNull
    public final LinearLayout layoutFollowing;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final TextView tvFollower;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvInviteCopy;
    @NonNull
    public final View viewFollowerLine;
    @NonNull
    public final View viewFollowingLine;

    /**
     * Arguments must come in exactly this order: neighbours share types (three ImageViews, two
     * LinearLayouts, two RecyclerViews, three TextViews, two Views), so a swap still compiles and
     * binds the wrong view.
     */
    public InviteFriendsBindingBase(Object _bindingComponent, View _root,
            ImageView btnClose,
            Button btnInvite,
            CheckBox cbAll,
            EditText etSearch,
            ImageView ivDeleteAll,
            ImageView ivKakao,
            LinearLayout layoutFollower,
            LinearLayout layoutFollowing,
            RecyclerView rv,
            RecyclerView rvSelect,
            TextView tvFollower,
            TextView tvFollowing,
            TextView tvInviteCopy,
            View viewFollowerLine,
            View viewFollowingLine) {
        // With a local field count of 0 nothing here is observed, so these views only change when
        // code sets them directly.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnInvite = btnInvite;
        this.cbAll = cbAll;
        this.etSearch = etSearch;
        this.ivDeleteAll = ivDeleteAll;
        this.ivKakao = ivKakao;
        this.layoutFollower = layoutFollower;
        this.layoutFollowing = layoutFollowing;
        this.rv = rv;
        this.rvSelect = rvSelect;
        this.tvFollower = tvFollower;
        this.tvFollowing = tvFollowing;
        this.tvInviteCopy = tvInviteCopy;
        this.viewFollowerLine = viewFollowerLine;
        this.viewFollowingLine = viewFollowingLine;
    }
}
