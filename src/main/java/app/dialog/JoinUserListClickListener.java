/*
 * Opens a ManagerPickDialog over the members of a BlaUserListDialog and reloads those members once
 * a pick is reported. Each joined member is copied into a fresh ChatUsersDto.User with its id,
 * code, image and nickname. That user is wrapped in a ChatUsersDto.Users entry, the list form the
 * pick dialog is given along with the bla id and the current manager count.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.ChatUsersDto;

public final class JoinUserListClickListener implements View.OnClickListener {

    public final BlaUserListDialog dialog;
    public JoinUserListClickListener(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<ChatUsersDto.Users> users = new ArrayList<>();
        for (BlasJoinUserDto.Results member : dialog.members) {
            ChatUsersDto.User user = new ChatUsersDto.User();
            user.setId(member.getUser().getId());
            user.setCode(member.getUser().getCode());
            user.setImg(member.getUser().getImg());
            user.setNickname(member.getUser().getNickname());

            ChatUsersDto.Users chatUsers = new ChatUsersDto.Users();
            chatUsers.setUser(user);
            users.add(chatUsers);
        }

        ManagerPickDialog pickDialog = new ManagerPickDialog(dialog.context3, dialog.blaDetail.getId(), users, dialog.managerCount);
        pickDialog.listener = new ManagerPickDialog.OnPickedListener() {
            @Override
            public void onPicked() {
                dialog.reloadMembers();
            }
        };
        pickDialog.show();
    }
}
