/*
 * Lets setDepthRecursively assign each implementing list element its nesting depth.
 */
package app.depth

interface DepthAware {
    var depth: Int
}
