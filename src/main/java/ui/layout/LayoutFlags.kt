/*
 * Bit flags 1, 2, 4 and 8, with masks for the low pair (3), the high pair (12) and all four (15).
 */
package ui.layout

object LayoutFlags {
    const val NONE = 0x00
    const val FLAG_FIRST = 0x1 shl 0
    const val FLAG_SECOND = 0x1 shl 1
    const val FLAG_THIRD = 0x1 shl 2
    const val FLAG_FOURTH = 0x1 shl 3
    const val MASK_LOW = (FLAG_FIRST or FLAG_SECOND)
    const val MASK_HIGH = (FLAG_THIRD or FLAG_FOURTH)
    const val MASK_ALL = (MASK_LOW or MASK_HIGH)
}
