/*
 * Receives the result of an invite-join request and closes its loading dialog either way. Both
 * outcomes set fragment.unused to true, which stops a DismissDialogTask that runs afterwards from
 * showing the dialog again. A response with a body opens the joined bla's detail screen. A null
 * body or a failure only closes the dialog.
 */
package app.home;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import app.dialog.LoadingDialog;

import kr.zalbevio.blabla.dto.InviteJoinDto;

import app.navigation.BlaNavigator;

public final class InviteJoinCallback implements Callback<InviteJoinDto> {
    public final HomeFragment fragment;
    public final LoadingDialog dialog;

    public InviteJoinCallback(HomeFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
        fragment.unused = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        InviteJoinDto data = response.body;

        if (data != null) {
            BlaNavigator.openBlaDetail(fragment.context, data.getBlaId());
        }
    }

    @Override
    public void onFailure(Call<InviteJoinDto> call, Throwable t) {
        fragment.unused = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
