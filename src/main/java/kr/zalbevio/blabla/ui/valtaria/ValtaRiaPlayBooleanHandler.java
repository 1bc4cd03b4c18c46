/*
 * Kotlin one-argument function that casts its argument to Boolean and always returns null.
 */
package kr.zalbevio.blabla.ui.valtaria;

import kotlin.jvm.functions.Function1;

public final class ValtaRiaPlayBooleanHandler implements Function1 {
	
    @Override
	public final Object invoke(final Object value) {
        final Boolean booleanValue = (Boolean) value;
        return null;
	}
}
