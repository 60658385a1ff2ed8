/*
 * Wraps an integer pointer icon type as a PointerIconKind whose equality and hash come from that
 * number alone, for instances of exactly this class.
 */
package app.sdk

class AndroidPointerIconType(val type: Int): PointerIconKind {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
