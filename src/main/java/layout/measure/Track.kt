/*
 * Marks a Node as a Track without adding any members.
 */
package layout.measure

import node.Node

interface Track : Node
