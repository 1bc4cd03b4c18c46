/*
 * Shows the members of one bla, identified by the id given to the constructor, in a list. onCreate
 * builds the views and the adapter and then requests the member list. onSuccess reorders the reply
 * so that one user comes first, followed by the hosts, the managers and the remaining users, and
 * hands the list to the adapter. The adapter's binder treats position 0 as the host row. Errors
 * are ignored.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;

import app.api.ApiClient;
import app.binding.RecyclerBinding;
import app.http.Call;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

public final class JoinUserListDialog extends BaseDialog {
    public Context dialogContext;
    public RecyclerBinding binding;
    public BlaUserListAdapter3 adapter;
    public int blaId;

    public JoinUserListDialog(Context context, int blaId) {
        super(context);
        this.dialogContext = context;
        this.blaId = blaId;
    }

    @Override
    public void onSuccess(String path, Call call, Object object) {
        // Only replies whose path ends in bla_users are handled; all other replies are ignored.
        if (path.endsWith("bla_users")) {
            BlasJoinUserDto blasJoinUserDto = (BlasJoinUserDto) object;
            ArrayList<BlasJoinUserDto.Results> managers = (ArrayList<BlasJoinUserDto.Results>) blasJoinUserDto.getManagers();
            ArrayList<BlasJoinUserDto.Results> hosts = (ArrayList<BlasJoinUserDto.Results>) blasJoinUserDto.getHosts();
            ArrayList<BlasJoinUserDto.Results> users = (ArrayList<BlasJoinUserDto.Results>) blasJoinUserDto.getUsers().getResults();
            // The last user goes to the front, followed by the hosts and then the managers.
            if (!users.isEmpty() && users.size() > 1) {
                users.add(0, users.get(users.size() - 1));
                users.remove(users.size() - 1);
            }
            // Worked example: users [A, B, C], hosts [H] and managers [M1, M2]. The users become
            // [C, A, B] and front is 1. Hosts are inserted at index 1, giving [C, H, A, B].
            // Managers are inserted at 1 + 1 = 2, giving [C, H, M1, M2, A, B]. With no users,
            // front is 0 and the list becomes [H, M1, M2].
            int front = users.isEmpty() ? 0 : 1;
            if (!hosts.isEmpty()) {
                users.addAll(front, hosts);
            }
            if (!managers.isEmpty()) {
                if (hosts.isEmpty()) {
                    users.addAll(front, managers);
                } else {
                    // Managers go right after the hosts. With no hosts they go right after the
                    // front user, if there is one.
                    int position = front + hosts.size();
                    users.addAll(position, managers);
                }
            }
            adapter.setItems(users);
        }
    }

    /**
     * Failures are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void onError2(String path, Call call, ErrorDto errorDto) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerBinding.inflate(LayoutInflater.from(dialogContext));
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(new JoinUserListDismissClickListener(this));
        // The adapter and its binder must exist before the request below is sent, because
        // onSuccess writes into the adapter.
        adapter = new BlaUserListAdapter3(0);
        adapter.binder = new UserListItemBinder(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(dialogContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        showLoading = false;
        request(ApiClient.service.getBlaUsers(blaId, 1, 1000, "id"));
    }
}
