/*
 * Holds only a top-level string constant, tag, in package app.ext.
 */
package app.ext

const val tag = "ViewEx"
