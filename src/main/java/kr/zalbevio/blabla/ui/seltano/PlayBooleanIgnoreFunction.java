/*
 * Single-argument function that discards its argument and always returns null, with no side
 * effects.
 */
package kr.zalbevio.blabla.ui.seltano;

import kotlin.jvm.functions.Function1;

public final class PlayBooleanIgnoreFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return null;
    }
}
