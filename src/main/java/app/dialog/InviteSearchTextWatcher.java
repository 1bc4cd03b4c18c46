/*
 * Filters the manager-pick dialog's users as the search text changes and passes the result to the
 * dialog's adapter; only onTextChanged does work.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ChatUsersDto;

public final class InviteSearchTextWatcher implements TextWatcher {

    public final ManagerPickDialog dialog;

    public InviteSearchTextWatcher(ManagerPickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty and restores the full list, but a nonblank query is
        // matched untrimmed, so "ann " only matches nicknames that contain "ann " with the space.
        if (s.toString().trim().length() > 0) {
            String query = s.toString();
            ArrayList<ChatUsersDto.Users> filtered = new ArrayList<>();
            for (ChatUsersDto.Users users : dialog.users) {
                // The match is a case-insensitive substring test: "Jo" matches "john" and "MaJor".
                if (users.getUser().getNickname().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(users);
                }
            }
            dialog.adapter.setItems(filtered);
        } else {
            dialog.adapter.setItems(dialog.users);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
