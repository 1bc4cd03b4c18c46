package kr.zalbevio.blabla.ui.seltano;

import re.l_2;

/**
 * The argument is ignored and invoke always returns null.
 */
public final class BooleanIgnoreFunction implements l_2 {
    @Override
    public final Object invoke(Object p1) {
        return null;
    }
}
