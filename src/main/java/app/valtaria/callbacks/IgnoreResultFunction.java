/*
 * Kotlin one-argument callback that casts its argument to Boolean and always returns null.
 */
package app.valtaria.callbacks;

public final class IgnoreResultFunction implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return null;
    }
}
