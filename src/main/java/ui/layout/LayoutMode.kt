/*
 * Lists the three layout arrangements: vertical, horizontal and grid.
 */
package ui.layout

enum class LayoutMode {
    VERTICAL, HORIZONTAL, GRID
}
