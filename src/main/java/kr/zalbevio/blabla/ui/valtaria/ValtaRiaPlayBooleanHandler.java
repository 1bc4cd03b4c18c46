package kr.zalbevio.blabla.ui.valtaria;

import app.function.Callback1;

public final class ValtaRiaPlayBooleanHandler implements Callback1 {
	
    @Override
	public final Object invoke(final Object value) {
        final Boolean booleanValue = (Boolean) value;
        return null;
	}
}
