/*
 * Lists the animation kinds: alpha, scale, and slides from the bottom, left or right.
 */
package ui.layout

enum class AnimationType {
    ALPHA, SCALE,
    SLIDE_BOTTOM, SLIDE_LEFT, SLIDE_RIGHT
}
