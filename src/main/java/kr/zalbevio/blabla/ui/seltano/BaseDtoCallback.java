/*
 * Network callback for BaseDto responses whose success and failure handlers both do nothing, so
 * the call's result is discarded.
 */
package kr.zalbevio.blabla.ui.seltano;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import kr.zalbevio.blabla.dto.BaseDto;

public final class BaseDtoCallback implements Callback<BaseDto> {
    @Override
    public final void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
    }

    @Override
    public final void onFailure(Call<BaseDto> call, Throwable t) {
    }
}
