/*
 * Callback for BaseDto requests whose outcome does not matter. It ignores both the response and
 * any failure, so a call can be enqueued and forgotten.
 */
package kr.zalbevio.blabla.ui.valtaria;

import app.http.Call;

import app.http.Response;
import app.http.Callback;

import kr.zalbevio.blabla.dto.BaseDto;

public final class NoOpBaseCallback implements Callback<BaseDto> {
    @Override
    public void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
        // do nothing...
    }

    @Override
    public void onFailure(Call<BaseDto> call, Throwable t) {
        // do nothing...
    }
}
