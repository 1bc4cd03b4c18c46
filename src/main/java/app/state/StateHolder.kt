/*
 * Pairs a version number, starting at 0, with an optional StatePayload that starts as null.
 */
package app.state

import model.StatePayload

class StateHolder {
    var version: Int = 0
    var payload: StatePayload? = null
}
