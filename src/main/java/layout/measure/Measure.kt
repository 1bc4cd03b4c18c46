/*
 * Holds a measured size, starting at zero, and packed minimum and maximum constraints.
 */
package layout.measure

import colorspace.ColorConverter

abstract class Measure {
    var width:Int = 0

    var height:Int = 0

    var minConstraints:Long = ColorConverter.packInts(0, 0)

    var maxConstraints:Long = Constraints.unbounded

}
