/*
 * Filters the CohostPickDialog's users by nickname on each text change and hands the result to its
 * adapter; the other two watcher callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;

public final class MemberSearchWatcher implements TextWatcher {
    public final CohostPickDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Whitespace-only text counts as empty and restores the full users list; for example,
            // "  " shows everyone.
            if (charSequence.toString().trim().length() > 0) {
                // The untrimmed text is matched, so " ann" only matches nicknames that contain "
                // ann" with its leading space.
                String keyword = charSequence.toString();
                // Case-insensitive nickname match
                ArrayList<BlasJoinUserDto.Results> list = new ArrayList<>();
                for (BlasJoinUserDto.Results results : this.dialog.users) {
                    if (results.getUser().getNickname().toLowerCase().contains(keyword.toLowerCase())) {
                        list.add(results);
                    }
                }
                // A new list is built on each change; dialog.users itself is never changed.
                this.dialog.adapter.setItems(list);
            } else {
                this.dialog.adapter.setItems(this.dialog.users);
            }
    }

    public MemberSearchWatcher(CohostPickDialog cohostPickDialog) {
        this.dialog = cohostPickDialog;
    }
}
