/*
 * Handles getBlaInfo replies for openParty: on HTTP 200 it sends the item's owner to
 * SeltaNoHostActivity and anyone else to SeltaNoPlayActivity, both with the sponsor list flag set.
 * Unlike openBlaDetail it skips the invite, adult and record-playing checks and shows no dialog;
 * other status codes and failures are ignored.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

import session.SessionPrefs;

public final class PartyDetailCallback implements Callback<BlaDetailDto> {
    public final Context context;

    public PartyDetailCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<BlaDetailDto> call, final Response<BlaDetailDto> response) {
        if(response.rawResponse.code() == 200) {
            BlaDetailDto blaDetailDto = response.body;

            // Ownership is decided by comparing the item owner's id with SessionPrefs' user id.
            if(blaDetailDto.getUser().getId() == SessionPrefs.getUserId(context)) {
                Intent intent = new Intent(context, SeltaNoHostActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("data", blaDetailDto);
                intent.putExtra("is_sponsor_list_show", true);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SeltaNoPlayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("data", blaDetailDto);
                intent.putExtra("is_sponsor_list_show", true);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(Call<BlaDetailDto> call, Throwable t) {
    }
}
