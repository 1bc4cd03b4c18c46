/*
 * Declares one method that supplies a Target each time it is called.
 */
package provider

import target.Target

interface TargetProvider {
    fun provide(): Target
}
