/*
 * Shows a bla's participants and pending invites in two tabs, and lets the owner revoke co-host
 * and manager roles. onCreate builds the views, adapters and tab listeners, then clicks the member
 * tab and starts the invite load. Responses come back through onSuccess, which picks a branch by
 * the suffix of the request id and fills the host and manager containers, the member adapter or
 * the invite adapter. Role changes go through requestSetHost and requestSetManager. Those store
 * selectedUser first because the success branch reads it for its message. Most role, exit and
 * approve results end in reloadMembers.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.BaseMemberManageBinding;
import app.http.Call;
import app.ui.BottomSpacingDecoration;
import okio.Buffer;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import org.json.JSONObject;
import session.SessionPrefs;
import util.DimenUtil;
import vn.blablaenm.blabla.R;

/**
 * Participant list of a bla: hosts, managers and members, plus a tab with the pending join requests.
 */
public final class BlaUserListDialog extends BaseDialog {

    public static final int DEFAULT_TAB = 0;
    /**
     * The member rows last given to memberAdapter, after the trailing entry was dropped. Each
     * member load replaces this list.
     */
    public ArrayList<BlasJoinUserDto.Results> members;
    public BlaDetailDto blaDetail;
    public BaseMemberManageBinding binding;
    public Context context3;
    public BlaUserListAdapter2 memberAdapter;
    public SeltaNoInvitesAdapter inviteAdapter;
    /**
     * The user of the last host or manager request sent. onSuccess formats its success messages
     * with this user's nickname, so it must be set before the request goes out.
     */
    public UserShotDto selectedUser;
    public int hostCount, managerCount;
    /**
     * When true, onCreate switches to the invite tab after starting the initial loads.
     */
    public boolean startOnInvites;

    public BlaUserListDialog(Context context, BlaDetailDto blaDetail, boolean startOnInvites) {
        super(context);
        this.context3 = context;
        this.blaDetail = blaDetail;
        this.startOnInvites = startOnInvites;
    }

    /**
     * Sends a role change for one user. The body holds bla_id, a one-element user_ids list and the
     * host flag, where false revokes the role. The host branch of onSuccess reads that flag back
     * out of this same body to tell a grant from a revoke.
     */
    public static void requestSetHost(BlaUserListDialog self, UserShotDto user, boolean isHost) {
        self.selectedUser = user;
        HashMap<String, Object> requestBody = new HashMap();
        requestBody.put("bla_id", self.blaDetail.getId());

        ArrayList<Integer> userIds = new ArrayList();
        userIds.add(user.getId());

        requestBody.put("user_ids", userIds);
        requestBody.put("host", isHost);

        self.request(ApiClient.service.setBlaHost(requestBody));
    }

    /**
     * Same shape as requestSetHost, but with a manager flag. The manager branch of onSuccess reads
     * that flag back to pick its reaction.
     */
    public static void requestSetManager(BlaUserListDialog self, UserShotDto user, boolean isManager) {
        self.selectedUser = user;
        HashMap<String, Object> requestBody = new HashMap();
        requestBody.put("bla_id", self.blaDetail.getId());

        ArrayList<Integer> userIds = new ArrayList();
        userIds.add(user.getId());

        requestBody.put("user_ids", userIds);
        requestBody.put("manager", isManager);

        self.request(ApiClient.service.setBlaManager(requestBody));
    }

    /**
     * The branch is chosen by the suffix of the request id. No branch suffix is a suffix of
     * another, so the order of the checks does not change the result. Request ids that match no
     * suffix are ignored.
     */
    @Override
    public final void onSuccess(String requestId, Call call, Object response) {
        if (requestId.endsWith("bla_users")) {
            BlasJoinUserDto dto = (BlasJoinUserDto) response;

            // These casts need the DTO getters to return ArrayList instances; any other List type
            // fails here with a ClassCastException.
            ArrayList<BlasJoinUserDto.Results> managers = (ArrayList<BlasJoinUserDto.Results>) dto.getManagers();
            ArrayList<BlasJoinUserDto.Results> hosts = (ArrayList<BlasJoinUserDto.Results>) dto.getHosts();
            ArrayList<BlasJoinUserDto.Results> users = (ArrayList<BlasJoinUserDto.Results>) dto.getUsers().getResults();

            // The total is taken before the trailing user is removed below. With 1 host, 2
            // managers and 5 users, the title shows 8 while the list shows 4 members.
            int hostManagerSize = hosts.size() + managers.size();
            int totalSize = hostManagerSize + users.size();

            if (!users.isEmpty()) {
                // Drops the last entry of the user page. The guard keeps an empty page from
                // calling remove(-1).
                users.remove(users.size() - 1);
            }

            // Both containers are cleared first, so repeated loads do not stack duplicate rows.
            binding.hostContainer.removeAllViews();
            binding.managerContainer.removeAllViews();

            if (!hosts.isEmpty()) {
                hostCount = hosts.size();
                addUserViews(hosts, true);
            }
            if (!managers.isEmpty()) {
                managerCount = managers.size();
                addUserViews(managers, false);
            }

            memberAdapter.setItems(users);
            // The title is the localized member label followed by the total in parentheses, for
            // example the label plus "(8)".
            binding.memberTitle.setText(context3.getString(R.string.member) + "(" + totalSize + ")");
            members = users;
        } else if (requestId.endsWith("bla_invites")) {
            binding.messageText.setText(blaDetail.getJoinRequestMessage());

            // A raw list goes to the invite adapter. When it is empty, the count badge is hidden
            // and the empty view is shown.
            ArrayList invites = (ArrayList) response;

            if (invites.isEmpty()) {
                binding.inviteCountText.setVisibility(View.GONE);
                binding.emptyInvitesView.setVisibility(View.VISIBLE);
            } else {
                binding.inviteCountText.setVisibility(View.VISIBLE);
                binding.inviteCountText.setText(util.CountFormat.count(invites.size()));
                binding.emptyInvitesView.setVisibility(View.GONE);
            }

            inviteAdapter.setItems(invites);

        } else if (requestId.endsWith("bla_users/force_exit")) {
            reloadMembers();
        } else if (requestId.endsWith("approve")) {
            // Both lists are refreshed: the members through reloadMembers, and the invites through
            // loadHostList.
            reloadMembers();
            loadHostList();
        } else if (requestId.endsWith("bla_users/manager")) {
            try {
                // The request body is written into an okio Buffer and parsed as a JSON object, to
                // recover the flag sent by requestSetManager. A true flag shows a toast naming
                // selectedUser; both outcomes reload the members.
                if (call.request().body() != null) {
                    Buffer buffer = new Buffer();
                    call.request().body().writeTo(buffer);
                    if (new JSONObject(buffer.readUtf8()).optBoolean("manager")) {
                        showToast(String.format(context3.getString(R.string.manager_pick_success_msg),
                                this.selectedUser.getNickname()));
                        reloadMembers();
                    } else {
                        reloadMembers();
                    }
                }
            } catch (Exception e) {
                // A failure while reading or parsing the body is only printed, and no reload
                // happens in that case.
                e.printStackTrace();
            }
        } else if (requestId.endsWith("bla_users/host")) {
            try {
                if (call.request().body() != null) {
                    Buffer buffer = new Buffer();
                    call.request().body().writeTo(buffer);
                    if (new JSONObject(buffer.readUtf8()).optBoolean("host")) {
                        // On a grant, the reload waits until the message's button listener runs.
                        // On a revoke, the reload happens at once.
                        AlertDialogHelper.showMessage(context3, String.format(context3.getString(R.string.cohost_pick_success_msg), this.selectedUser.getNickname()),
                                (dialog, which) -> { reloadMembers(); });
                    } else {
                        reloadMembers();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto error) {

    }

    /**
     * Inflates one row per entry and appends it to the host or manager container, chosen by
     * isHost. tv_follow is reused as a close icon: its text is emptied and its click opens the
     * kick confirmation for the matching role.
     */
    public final void addUserViews(ArrayList<BlasJoinUserDto.Results> userList, boolean isHost) {
        for (BlasJoinUserDto.Results data : userList) {
            // The row is inflated with no parent and is attached only at the end of the loop body.
            android.view.View itemView = android.view.View.inflate(context3, R.layout.item_bla_user_list, null);

            ImageView iv_badge = itemView.findViewById(R.id.iv_badge);
            ImageView iv_badge_admin = itemView.findViewById(R.id.iv_badge_admin);
            TextView tv_subscription = itemView.findViewById(R.id.tv_subscription);
            ImageView iv_profile = itemView.findViewById(R.id.iv_profile);
            TextView tv_nickname = itemView.findViewById(R.id.tv_nickname);
            TextView tv_code = itemView.findViewById(R.id.tv_code);
            android.view.View layout_circle = itemView.findViewById(R.id.layout_circle);
            android.view.View view_circle = itemView.findViewById(R.id.view_circle);
            TextView tv_follow = itemView.findViewById(R.id.tv_follow);

            tv_follow.setVisibility(android.view.View.VISIBLE);
            tv_follow.setText("");
            tv_follow.setBackgroundResource(R.drawable.icon_close_gray_circle);

            String profileImg = data.getUser().getImg();
            Glide.with(context3)
                    .load(profileImg)
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(iv_profile);

            if (data.getUser().is_badge()) {
                Glide.with(context3).load(R.drawable.badge).into(iv_badge_admin);
                iv_badge_admin.setVisibility(android.view.View.VISIBLE);
            } else {
                iv_badge_admin.setVisibility(android.view.View.GONE);
            }

            tv_nickname.setText(data.getUser().getNickname());
            tv_code.setText("(" + data.getUser().getCode() + ")");

            // For exited users, both circles are INVISIBLE, which keeps the row layout stable.
            // Otherwise view_circle follows isMike.
            if (data.isExit()) {
                layout_circle.setVisibility(android.view.View.INVISIBLE);
                view_circle.setVisibility(android.view.View.INVISIBLE);
            } else {
                layout_circle.setVisibility(android.view.View.VISIBLE);
                if (data.isMike()) {
                    view_circle.setVisibility(android.view.View.VISIBLE);
                } else {
                    view_circle.setVisibility(android.view.View.INVISIBLE);
                }
            }

            if (data.getUser().isHost_subscriber()) {
                tv_subscription.setVisibility(android.view.View.VISIBLE);
            } else {
                tv_subscription.setVisibility(android.view.View.GONE);
            }

            if (isHost) {
                iv_badge.setBackgroundResource(R.drawable.badge_cohost);
                tv_follow.setOnClickListener(new CohostKickClickListener(this, data));
                binding.hostContainer.addView(itemView);
            } else {
                iv_badge.setBackgroundResource(R.drawable.badge_manager);
                tv_follow.setOnClickListener(new ManagerKickClickListener(this, data));
                binding.managerContainer.addView(itemView);
            }
        }
    }

    /**
     * Despite its name, this fetches the bla's invites. The bla_invites branch of onSuccess
     * handles the response.
     */
    public final void loadHostList() {
        requestWith(ApiClient.service.getBlaInvites(blaDetail.getId(), 1, 1000), false, false);
    }

    /**
     * Fetches the bla's users; the bla_users branch of onSuccess fills the containers and the
     * member adapter.
     */
    public final void reloadMembers() {
        requestWith(ApiClient.service.getBlaUsers(blaDetail.getId(), 1, 1000, "id"), false, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and becomes the dialog's content before any
        // binding view is used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context3), R.layout.dialog_bla_party_join_user_list,
                null, false, null);
        this.setContentView(binding.getRoot());

        binding.joinTab.setOnClickListener(new ShowJoinTabsClickListener(this));
        binding.inviteTab.setOnClickListener(new ProfileTabClickListener(this));
        binding.closeButton.setOnClickListener(new BlaUserListDismissListener(this));

        // Only the owner of the bla sees the two action buttons.
        if (blaDetail.getUser().getId() == SessionPrefs.getUserId(context3)) {
            binding.firstActionButton.setVisibility(android.view.View.VISIBLE);
            binding.secondActionButton.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.firstActionButton.setVisibility(android.view.View.GONE);
            binding.secondActionButton.setVisibility(android.view.View.GONE);
        }

        // The listeners are attached whether or not the buttons are visible.
        binding.firstActionButton.setOnClickListener(new ReportDialogOpenListener(this));
        binding.secondActionButton.setOnClickListener(new JoinUserListClickListener(this));

        // Both adapters are created before the tab click below, so the loads it starts have
        // adapters to fill.
        memberAdapter = new BlaUserListAdapter2(0);
        memberAdapter.binder = new BlaJoinUserBinder(this);
        LinearLayoutManagerWrapper memberLayoutManager = new LinearLayoutManagerWrapper(context3);
        binding.memberList.setLayoutManager(memberLayoutManager);
        binding.memberList.setAdapter(memberAdapter);

        inviteAdapter = new SeltaNoInvitesAdapter(0);
        inviteAdapter.binder = new BlaInvitesBinder(this);
        LinearLayoutManagerWrapper inviteLayoutManager = new LinearLayoutManagerWrapper(context3);
        // Adds an 8 dp spacing, converted to pixels from the resources, between invite rows.
        BottomSpacingDecoration divider = new BottomSpacingDecoration(DimenUtil.dpToPx(context3.getResources(), 8.0F));
        binding.inviteList.addItemDecoration(divider);
        binding.inviteList.setLayoutManager(inviteLayoutManager);
        binding.inviteList.setAdapter(inviteAdapter);

        // Clicking the member tab runs ShowJoinTabsClickListener, which shows the member panel and
        // reloads the members. The invite load is then started separately.
        binding.joinTab.performClick();
        loadHostList();

        if (startOnInvites) {
            binding.inviteTab.performClick();
        }
    }
}
