/*
 * Loads the users of one chat by blaId and shows them in a recycler list whose rows
 * ChatUserItemBinder draws. onCreate builds the list and sends the request. onSuccess rebuilds the
 * row order from the reply and hands it to the adapter, or reloads after a force exit succeeds.
 * The binder reads blaId, isHost, hostUser and context2 for every row.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Iterator;

import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.api.ApiClient;
import app.binding.BaseRecyclerBinding;
import app.http.Call;

public final class ChatUserListDialog extends BaseDialog {

    /**
     * Slot for the host row; the binder shows the host badge only at this position.
     */
    public static final int DEFAULT_INDEX = 0;

    public BaseRecyclerBinding binding;

    public BlaUserListAdapter adapter;

    public Context context2;
    public int blaId;
    public boolean isHost;
    public UserShotDto hostUser;

    public ChatUserListDialog(Context context, int blaId, boolean isHost,
                              UserShotDto hostUser) {
        super(context);
        this.context2 = context;
        this.blaId = blaId;
        this.isHost = isHost;
        this.hostUser = hostUser;
    }

    @Override
    public void onSuccess(String tag, Call call, Object response) {
        if (tag.endsWith("chats/users")) {
            ChatUsersDto chatUsersDto = (ChatUsersDto)response;

            ArrayList<ChatUsersDto.Users> managersList = (ArrayList<ChatUsersDto.Users>)chatUsersDto.getManagers();

            ArrayList<ChatUsersDto.Users> usersList = (ArrayList<ChatUsersDto.Users>)chatUsersDto.getUsers();

            ArrayList<String> guestsList = (ArrayList<String>)chatUsersDto.getGuests();

            // Holds the host's Users entry. It shadows the hostUser field, which the loop still
            // reaches as this.hostUser.
            ChatUsersDto.Users hostUser = null;

            // Take the host out of the list and drop users who were forced to exit
            Iterator<ChatUsersDto.Users> iterator = usersList.iterator();
            // Removal goes through the iterator so the list can shrink while it is walked. The
            // host check runs first, so a host entry is kept even when it is marked as forced out.
            while (iterator.hasNext()) {
                ChatUsersDto.Users users = iterator.next();
                if (this.hostUser.getId() == users.getUser().getId()) {
                    hostUser = users;

                    iterator.remove();
                } else {
                    if (users.isForceExit()) {
                        iterator.remove();
                    }
                }
            }

            // Host first, then the managers, then the other users and the guests
            if (hostUser != null) {
                // Example: users [A, H, B] with B forced out become [A], then [H, A]; managers [M]
                // give [H, M, A], and guest g gives [H, M, A, g].
                usersList.add(DEFAULT_INDEX, hostUser);
            }

            if (!managersList.isEmpty()) {
                // Managers come from their own list and go at index 1, whether or not a host was
                // found, or at the end when the list is shorter than that.
                usersList.addAll(Math.min(DEFAULT_INDEX + 1, usersList.size()), managersList);
            }

            if (!guestsList.isEmpty()) {
                for (String guest : guestsList) {
                    // Guests arrive as bare nickname strings, so each one is wrapped in a Users
                    // entry whose User has only the nickname set.
                    ChatUsersDto.Users guestUsers = new ChatUsersDto.Users();
                    ChatUsersDto.User u = new ChatUsersDto.User();
                    u.setNickname(guest);
                    guestUsers.setUser(u);
                    usersList.add(guestUsers);
                }
            }

            adapter.setItems(usersList);
        } else if (tag.endsWith("bla_users/force_exit")) {
            // Refetches with the same arguments as onCreate so the removed user drops out of the
            // list.
            request(ApiClient.service.getChatUsers(blaId, "id", "DESC"));
        }
    }

    /**
     * Errors from either request leave the current list as it is.
     */
    @Override
    public void onError2(String tag, Call call, ErrorDto error) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = BaseRecyclerBinding.inflate(LayoutInflater.from(context2));
        setContentView(binding.getRoot());

        this.binding.imageView.setOnClickListener(new DismissListener(this));

        adapter = new BlaUserListAdapter(0);
        adapter.binder = new ChatUserItemBinder(this);

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context2);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(this.adapter);

        // Sent last, after the adapter exists, because onSuccess writes into the adapter.
        this.request(ApiClient.service.getChatUsers(blaId, "id", "DESC"));
    }

}
