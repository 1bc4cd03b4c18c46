// Stand-in for Koin's parameter holder (org.koin.core.parameter.ParametersHolder, renamed here;
// Koin's Android part is an AAR, not served): the ordered values handed to a definition.
package params

class ParameterSet(vararg values: Any?) {
    /** The values in order; callers may insert at the front (a saved state handle goes first). */
    val a: MutableList<Any?> = values.toMutableList()
}
