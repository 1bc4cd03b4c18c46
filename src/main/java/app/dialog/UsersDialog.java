/*
 * Lists a room's participants. reloadUsers requests them sorted by sortField in descending order;
 * onSuccess then clears and rebuilds the manager rows by hand, drops the SessionPrefs user and
 * force-exited users from the regular list, appends guests, and hands that list to the recycler
 * adapter. Manager changes go through assignManager, and its response is recognised by reading the
 * manager flag back from the sent request body; either outcome reloads the list, after a success
 * message when a manager was added. A forced-exit response also reloads.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import org.json.JSONObject;

import app.api.ApiClient;
import app.binding.RecyclerBindingBase;
import app.http.Call;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

// 참여자 목록
public final class UsersDialog extends BaseDialog {
    public static final int INITIAL = 0;

    public RecyclerBindingBase binding;

    public LinearLayoutManagerWrapper layoutManager;

    public ChatUsersAdapter adapter;

    public int blaId;

    // 선택된 1명의 유저 정보
    public ChatUsersDto.User targetUser;

    // 기본정렬 : "cookie", "DESC"
    public String sortField = "cookie";

    /**
     * Replaced on each load and handed to the adapter; it holds the regular users followed by
     * guest placeholders.
     */
    public ArrayList<ChatUsersDto.Users> users = new ArrayList<>();

    // 매니저 수
    public int managerCount;

    public UsersDialog(Context context, int blaId) {
        super(context);
        this.blaId = blaId;
    }

    /**
     * Stores targetUser first because the added-manager message reads its nickname; the request
     * carries a one-element user_ids list and the given flag.
     */
    public static void assignManager(UsersDialog dialog, ChatUsersDto.User user, boolean manager) {
        dialog.targetUser = user;
        HashMap<String, Object> params = new HashMap<>();
        params.put("bla_id", dialog.blaId);
        ArrayList<Integer> userIds = new ArrayList<>();
        userIds.add(user.getId());
        params.put("user_ids", userIds);
        params.put("manager", manager);
        dialog.request(ApiClient.service.setBlaManager(params));
    }

    @Override
    public final void onSuccess(String url, Call call, Object response) {
        if (url.endsWith("chats/users")) {
            ChatUsersDto dto = (ChatUsersDto) response;

            // Each list must be an ArrayList at runtime or the cast throws; the local users hides
            // the field until it is assigned below.
            ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) dto.getManagers();
            ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>) dto.getUsers();
            ArrayList<String> guests = (ArrayList<String>) dto.getGuests();

            // Manager rows are added by hand to layoutContainer, so the previous ones are removed
            // before rebuilding.
            binding.layoutContainer.removeAllViews();

            // 자기 자신 제외
            for (Iterator<ChatUsersDto.Users> iter = users.iterator(); iter.hasNext(); ) {
                ChatUsersDto.Users item = (ChatUsersDto.Users) iter.next();
                if (item.getUser().getId() == SessionPrefs.getUserId(context)) {
                    iter.remove();
                } else {
                    if (item.isForceExit()) {
                        iter.remove();
                    }
                }
            }

            // 매니저 --------
            if (!managers.isEmpty()) {
                managerCount = managers.size();
                for (ChatUsersDto.Users item : managers) {
                    View view = View.inflate(context, R.layout.item_chats_users_list, null);

                    ImageView profileView = view.findViewById(R.id.iv_profile);
                    ImageView badgeView = view.findViewById(R.id.iv_badge);
                    TextView nicknameView = view.findViewById(R.id.tv_nickname);
                    TextView idView = view.findViewById(R.id.tv_id);
                    TextView cookieView = view.findViewById(R.id.tv_cookie_cnt);
                    ImageView btn = view.findViewById(R.id.iv_right);
                    TextView subscribeView = view.findViewById(R.id.tv_subscription);

                    Glide.with(context).load(item.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(profileView);
                    badgeView.setBackgroundResource(R.drawable.badge_manager);
                    badgeView.setVisibility(View.VISIBLE);
                    nicknameView.setText(item.getUser().getNickname());
                    idView.setText("(" + item.getUser().getCode() + ")");

                    // A zero or negative cookie total hides the count instead of showing 0.
                    if (item.getCookie() > 0) {
                        cookieView.setVisibility(View.VISIBLE);
                        cookieView.setText(util.CountFormat.count(item.getCookie()));
                    } else {
                        cookieView.setVisibility(View.GONE);
                    }
                    if (item.getUser().isHost_subscriber()) {
                        subscribeView.setVisibility(View.VISIBLE);
                    } else {
                        subscribeView.setVisibility(View.GONE);
                    }

                    btn.setBackgroundResource(R.drawable.icon_close_gray_circle);
                    // The close button only opens a confirmation; confirming clears this user's
                    // manager role.
                    btn.setOnClickListener(new KickUserClickListener(this, item));

                    binding.layoutContainer.addView(view);
                }
                // The divider separates manager rows from the list and is shown only when there is
                // at least one manager.
                binding.viewDivider.setVisibility(View.VISIBLE);
            } else {
                binding.viewDivider.setVisibility(View.GONE);
            }

            // 손님 --------
            if (!guests.isEmpty()) {
                // Guests arrive as plain nickname strings, so each is wrapped in a Users with only
                // the nickname set and appended after the filtered users.
                for (String item : guests) {
                    ChatUsersDto.Users user = new ChatUsersDto.Users();
                    ChatUsersDto.User userData = new ChatUsersDto.User();
                    userData.setNickname(item);
                    user.setUser(userData);

                    users.add(user);
                }
            }

            this.users = users;
            adapter.setItems(this.users);

            // The count is managers plus users, guests included, plus 1; e.g. 2 managers, 4 users
            // and 3 guests shows (10).
            binding.tvSubtitle.setText(context.getString(R.string.join_user) + "(" + (managers.size() + users.size() + 1) + ")");
        }

            // 매니저 수정 성공
        else if (url.endsWith("bla_users/manager")) {
            try {
                // The response isn't read; instead the sent JSON body is copied into an okio
                // Buffer to see which manager flag was requested.
                if (call.request().body() != null) {
                    okio.Buffer buffer = new okio.Buffer();
                    call.request().body().writeTo(buffer);
                    // optBoolean returns false when the key is missing, which takes the removal
                    // path.
                    if (new JSONObject(buffer.readUtf8()).optBoolean("manager")) {
                        // 추가
                        String message = String.format(context.getString(R.string.manager_pick_success_msg), targetUser.getNickname());
                        AlertDialogHelper.showMessage(context, message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reloadUsers();
                            }
                        });
                    } else {
                        // 해제
                        reloadUsers();
                    }
                }
            } catch (Exception e) {
                // A body that can't be read or parsed is only logged, and the list is not
                // reloaded.
                e.printStackTrace();
            }
        } else if (url.endsWith("bla_users/force_exit")) {
            // A forced exit succeeded, so the list is fetched again.
            reloadUsers();
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto response) {
    }

    public final void reloadUsers() {
        // The direction is always descending; sortField picks the key, cookie by default.
        request(ApiClient.service.getChatUsers(blaId, sortField, "DESC"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecyclerBindingBase.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        binding.ivIcon.setOnClickListener(new DismissUsersClickListener(this));
        binding.btnAction.setOnClickListener(new ManagerPickOpenListener(this));

        binding.tvTitle.setOnClickListener(new OrderMenuClickListener(this));

        // The adapter exists before reloadUsers runs, since onSuccess hands it the new items.
        adapter = new ChatUsersAdapter(0);
        adapter.binder = new ChatUserListBinder(this);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);

        reloadUsers();
    }

}
