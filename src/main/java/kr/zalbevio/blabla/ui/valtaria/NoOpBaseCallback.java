package kr.zalbevio.blabla.ui.valtaria;

import app.http.a0_2;
import app.http.d_2;

import kr.zalbevio.blabla.dto.BaseDto;

/**
 * Callback that ignores both response and failure, for fire-and-forget requests.
 */
public final class NoOpBaseCallback implements d_2<BaseDto> {
    @Override
    public void d(bi.b_2<BaseDto> call, a0_2<BaseDto> response) {
        // do nothing...
    }

    @Override
    public void c(bi.b_2<BaseDto> call, Throwable t) {
        // do nothing...
    }
}
