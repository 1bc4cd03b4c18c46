package kr.zalbevio.blabla.ui.seltano;

import app.http.a0_2;
import app.http.b_2;
import app.http.d_2;

import kr.zalbevio.blabla.dto.BaseDto;

/**
 * Both the response and the failure callbacks discard their arguments, so no outcome is acted on.
 */
public final class BaseDtoCallback implements d_2<BaseDto> {
    @Override
    public final void d(b_2<BaseDto> call, a0_2<BaseDto> response) {
    }

    @Override
    public final void c(b_2<BaseDto> call, Throwable t) {
    }
}
