package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kakao.sdk.link.LinkClient;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.InviteFriendsBinding;
import app.http.Call;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.FollowDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

/**
 * Invites friends to the party bla: a following tab and a follower tab (up to 1000 users each),
 * a search over the shown tab, select all, the chosen users as removable chips, the invite request
 * and a KakaoTalk share of the party's invite link.
 */
public final class InviteDialog extends BaseDialog {

    /** The KakaoTalk message template the share fills with the party's title and invite link. */
    public static final long KAKAO_INVITE_TEMPLATE_ID = 54321L;

    public InviteFriendsBinding binding;
    public final BlaDetailDto bla;
    /** Everyone on the shown tab. */
    public final ArrayList<FollowDto.Results> users = new ArrayList<>();
    /** The users picked for the invite, in the order they were picked. */
    public final ArrayList<FollowDto.Results> selected = new ArrayList<>();
    public ManagerPickSelectAdapter2 adapter;
    public InviteAddAdapter selectedAdapter;

    public InviteDialog(Context context, BlaDetailDto bla) {
        super(context);
        this.bla = bla;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), vn.blablaenm.blabla.R.layout.dialog_bla_party_invite,
                null, false);
        setContentView(binding.getRoot());
        adapter = new ManagerPickSelectAdapter2(0);
        adapter.binder = new FollowUserBinder(this);
        binding.rv.setLayoutManager(new LinearLayoutManagerWrapper(context));
        binding.rv.setAdapter(adapter);
        selectedAdapter = new InviteAddAdapter(0);
        selectedAdapter.binder = new FollowMemberBinder(this);
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelect.setAdapter(selectedAdapter);
        binding.btnClose.setOnClickListener(new ChatTabDismissClickListener(this));
        binding.layoutFollowing.setOnClickListener(new PrimaryTabClickListener(this));
        binding.layoutFollower.setOnClickListener(new SecondaryTabClickListener(this));
        binding.tvFollowing.setOnClickListener(new SelectModeZeroClickListener(this));
        binding.tvFollower.setOnClickListener(new SelectModeOneClickListener(this));
        binding.etSearch.addTextChangedListener(new FollowSearchTextWatcher(this));
        binding.ivDeleteAll.setOnClickListener(new ClearTextClickListener2(this));
        binding.cbAll.setOnCheckedChangeListener(new FollowFilterCheckListener(this));
        binding.btnInvite.setOnClickListener(new InviteSendClickListener(this));
        binding.ivKakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HashMap<String, String> args = new HashMap<>();
                args.put("title", bla.getTitle());
                args.put("invite_link", bla.getInvite_link());
                LinkClient.getInstance().customTemplate(context, KAKAO_INVITE_TEMPLATE_ID, args, null,
                        new KakaoLinkResultCallback(InviteDialog.this));
            }
        });
        selectTab(this, 0);
    }

    /** Shows tab 0 (following) or tab 1 (followers), as a tap on that tab does. */
    public static void selectTab(InviteDialog dialog, int tab) {
        if (tab == 0) {
            new PrimaryTabClickListener(dialog).onClick(dialog.binding.layoutFollowing);
        } else {
            new SecondaryTabClickListener(dialog).onClick(dialog.binding.layoutFollower);
        }
    }

    /** Empties the list before the other tab's users are fetched. */
    public final void reloadUsers() {
        users.clear();
        adapter.setItems(users);
        refresh();
    }

    /** Redraws the check boxes, the chips and the invite count after the selection changed. */
    public final void refresh() {
        adapter.notifyDataSetChanged();
        selectedAdapter.setItems(selected);
        binding.rvSelect.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnInvite.setEnabled(!selected.isEmpty());
    }

    @Override
    public void onSuccess(String path, Call call, Object object) {
        if (path.contains("follows/")) {
            users.clear();
            FollowDto dto = (FollowDto) object;
            if (dto.getResults() != null) {
                users.addAll(dto.getResults());
            }
            adapter.setItems(users);
            refresh();
        } else if (path.endsWith("bla_invites")) {
            dismiss();
        }
    }
}
