/*
 * Opens the manager picker for the owning users dialog and reloads that dialog's users once a pick
 * succeeds.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kr.zalbevio.blabla.dto.ChatUsersDto;

public final class ManagerPickOpenListener implements View.OnClickListener {

    public final UsersDialog owner;

    public ManagerPickOpenListener(UsersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        // ArrayList.clone makes a shallow copy. Removing entries here leaves owner.users intact,
        // while the user objects themselves stay shared.
        ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>) owner.users.clone();
        Iterator<ChatUsersDto.Users> iterator = users.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == 0) {
                iterator.remove();
            }
        }
        // Entries with id 0 have been removed by this point. The owner's managerCount becomes the
        // picker's limit.
        ManagerPickDialog dialog = new ManagerPickDialog(owner.context, owner.blaId, users, owner.managerCount);
        dialog.listener = new ManagerPickDialog.OnPickedListener() {
            @Override
            public final void onPicked() {
                owner.reloadUsers();
            }
        };
        dialog.show();
    }
}
