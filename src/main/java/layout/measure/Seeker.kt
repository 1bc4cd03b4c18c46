/*
 * Declares seeking to a microsecond position, plus seekability and total duration.
 */
package layout.measure

interface Seeker {

  fun seek(seekTarget: Seeker, positionUs: Long): Long

  val isSeekable: Boolean

  val durationUs: Long
}
