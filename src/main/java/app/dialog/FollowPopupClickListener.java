/*
 * Popup menu action that dismisses the popup, sends a follow request for the chosen user and has
 * the owning BlaUserListDialog reload its members once a response arrives. The popup closes before
 * the call is made, so the menu is gone even if the request never answers.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import kr.zalbevio.blabla.dto.UserShotDto;

import app.api.ApiClient;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

public final class FollowPopupClickListener implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                ApiClient.service.followUser(user.getId()).enqueue(new Callback<UserShotDto>() {
                    @Override
                    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                        if (response.rawResponse.code() == 200) {
                            UserShotDto user = response.body;
                        }
                        // Runs for every delivered response, not only status 200, so the member
                        // list also refreshes after an error status.
                        owner.reloadMembers();
                    }

                    // Network failures are ignored: the members are not reloaded and no message
                    // appears.
                    @Override
                    public void onFailure(Call<UserShotDto> call, Throwable t) {

                    }
                });
            }

    public final BlaUserListDialog owner;
    public final PopupWindow popup;
    public final UserShotDto user;

    public FollowPopupClickListener(final BlaUserListDialog owner, final PopupWindow popup, final UserShotDto user) {
        this.owner = owner;
        this.popup = popup;
        this.user = user;
    }
}
