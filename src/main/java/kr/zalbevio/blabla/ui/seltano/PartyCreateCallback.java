/*
 * Callback for the party notify request whose handlers are both empty, so neither a reply nor a
 * failure changes anything on screen.
 */
package kr.zalbevio.blabla.ui.seltano;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import kr.zalbevio.blabla.dto.BaseDto;

public final class PartyCreateCallback implements Callback<BaseDto> {

    @Override
    public void onFailure(Call<BaseDto> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
    }
}
