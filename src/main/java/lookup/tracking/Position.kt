/*
 * Serializable line and column pair with value equality, where noPosition returns one shared (-1,
 * -1) instance as the marker for a missing position.
 */
package lookup.tracking

import java.io.Serializable

class Position(private val line: Int, private val column: Int) : Serializable {
    companion object {
        private val NO_POSITION: Position = Position(-1, -1)

        fun noPosition(): Position = NO_POSITION
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Position) {
            return false
        } else if (line != other.line) {
            return false
        } else {
            return column == other.column
        }
    }

    override fun hashCode(): Int = line * 31 + column

    override fun toString(): String = "Position(line=$line, column=$column)"
}
