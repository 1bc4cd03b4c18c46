/*
 * Declares obtainState, whose declared return type is StateHolder.
 */
package app.state

class StateProvider {
    fun obtainState(): StateHolder {
        return null!!
    }
}
