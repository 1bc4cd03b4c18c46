/*
 * Handles the invite-join response after email login by opening the detail screen for the bla id
 * that the response returns.
 */
package app.myhome;

import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.navigation.BlaNavigator;
import kr.zalbevio.blabla.dto.InviteJoinDto;
import kr.zalbevio.blabla.ui.myhome.EmailLoginActivity;

public final class EmailLoginCallback implements Callback<InviteJoinDto> {
    public final EmailLoginActivity activity;

    public EmailLoginCallback(EmailLoginActivity emailLoginActivity) {
        this.activity = emailLoginActivity;
    }

    @Override // app.http.Callback
    public final void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
        InviteJoinDto body = response.body;
        // A response with no body ends here without any message, and failures are ignored too, so
        // the user stays on the login screen in both cases.
        if (body == null) {
            return;
        }
        BlaNavigator.openBlaDetail(this.activity.self, body.getBlaId());
    }

    @Override // app.http.Callback
    public final void onFailure(Call<InviteJoinDto> call, Throwable th) {
    }
}
