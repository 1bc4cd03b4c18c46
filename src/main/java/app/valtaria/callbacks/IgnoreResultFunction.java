package app.valtaria.callbacks;

/**
 * The argument must be a Boolean or null, or the cast throws ClassCastException. The result is
 * always null.
 */
public final class IgnoreResultFunction implements re.l_2 {
    @Override // re.l_2
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return null;
    }
}
