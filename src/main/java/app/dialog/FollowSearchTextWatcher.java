/*
 * Filters InviteDialog's list as the search text changes. Non-blank text keeps the users whose
 * nickname or code contains it, ignoring case. Blank text restores the full users list.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.FollowDto;

public final class FollowSearchTextWatcher implements TextWatcher {
  public final InviteDialog dialog;

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Whitespace-only text counts as blank and shows every user.
    if (s.toString().trim().length() > 0) {
      InviteDialog dialog = this.dialog;
      // The query itself is not trimmed, so "ab " matches only values that contain "ab" followed
      // by a space.
      String query = s.toString();
      ArrayList<FollowDto.Results> filtered = new ArrayList<>();

      for(FollowDto.Results it : dialog.users) {
        // Both sides are lowercased, so the query "AB" matches the nickname "kabi".
        if (!it.getNickname().toLowerCase().contains(query.toLowerCase())
            && !it.getCode().toLowerCase().contains(query.toLowerCase())) {
          continue;
        }

        filtered.add(it);
      }

      // The adapter gets a new filtered list each time, and dialog.users itself is never changed
      // here.
      dialog.adapter.setItems(filtered);
    } else {
      InviteDialog dialog = this.dialog;
      dialog.adapter.setItems(dialog.users);
    }

  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  public FollowSearchTextWatcher(InviteDialog dialog) {
    this.dialog = dialog;
  }
}
