package kr.zalbevio.blabla.ui.seltano;

import app.http.a0_2;
import app.http.b_2;
import app.http.d_2;

import kr.zalbevio.blabla.dto.BaseDto;

/**
 * Both methods are empty, so success and failure are both ignored.
 */
public final class PartyCreateCallback implements d_2<BaseDto> {

    @Override
    public void c(b_2<BaseDto> call, Throwable t) {
    }

    @Override
    public void d(b_2<BaseDto> call, a0_2<BaseDto> response) {
    }
}
