/*
 * Holds the views of a member management sheet as final fields assigned once in the constructor:
 * host, invite, join and member tabs, the lists, the panels, and two action buttons. Several pairs
 * of fields are set from one argument, so a write through either name reaches the same view. The
 * pairs are hostMenu with invitesPanel, memberMenu with membersPanel, hostList with inviteList,
 * hostTab with inviteTab, and memberTab with joinTab.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of MemberManageBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseMemberManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout hostMenu;
    @NonNull
    public final Button secondActionButton;
    @NonNull
    public final Button firstActionButton;
    @NonNull
    public final LinearLayout hostContainer;
    @NonNull
    public final ConstraintLayout inviteTab;
    @NonNull
    public final LinearLayout managerContainer;
    @NonNull
    public final LinearLayout membersPanel;
    @NonNull
    public final LinearLayout invitesPanel;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final RecyclerView inviteList;
    @NonNull
    public final RecyclerView hostList;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout memberMenu;
    @NonNull
    public final TextView memberTitle;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final View hostTab;
    @NonNull
    public final View joinTab;
    @NonNull
    public final View memberTab;
    @NonNull
    public final View emptyInvitesView;

    /**
     * joinTab arrives as a ConstraintLayout and emptyInvitesView as a TextView, but both fields
     * are plain View, so code reading those fields sees only View methods. firstActionButton and
     * secondActionButton are both Button, so their order must be kept.
     */
    public BaseMemberManageBinding(Object _bindingComponent, View _root,
            ImageView closeButton,
            Button firstActionButton,
            Button secondActionButton,
            LinearLayout hostContainer,
            ConstraintLayout inviteTab,
            LinearLayout managerContainer,
            ConstraintLayout joinTab,
            LinearLayout membersPanel,
            LinearLayout invitesPanel,
            RecyclerView memberList,
            RecyclerView inviteList,
            TextView messageText,
            TextView memberTitle,
            TextView emptyInvitesView,
            TextView inviteCountText,
            View viewCohostLine,
            View viewLineJoinRequest,
            View viewLineMember,
            View viewManagerLine) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        // hostMenu receives invitesPanel, so hiding or showing the host menu does the same to the
        // invites panel.
        this.hostMenu = invitesPanel;
        this.secondActionButton = secondActionButton;
        this.firstActionButton = firstActionButton;
        this.hostContainer = hostContainer;
        this.inviteTab = inviteTab;
        this.managerContainer = managerContainer;
        this.membersPanel = membersPanel;
        this.invitesPanel = invitesPanel;
        this.memberList = memberList;
        this.inviteList = inviteList;
        // hostList and inviteList are one RecyclerView. Setting an adapter through either name
        // replaces the one set through the other, and the last assignment wins.
        this.hostList = inviteList;
        this.messageText = messageText;
        // memberMenu receives membersPanel, so visibility set through one name applies to both.
        this.memberMenu = membersPanel;
        this.memberTitle = memberTitle;
        this.inviteCountText = inviteCountText;
        // hostTab and inviteTab are the same ConstraintLayout, so a selected state or click
        // listener applied to one shows on the other.
        this.hostTab = inviteTab;
        this.joinTab = joinTab;
        // memberTab receives joinTab, so any state applied to the member tab appears on the join
        // tab as well.
        this.memberTab = joinTab;
        this.emptyInvitesView = emptyInvitesView;
    }
}
