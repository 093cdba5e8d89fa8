/*
 * A single-method contract that reports whether an owner is destroyed; setLifecycle accepts it.
 */
package app.download

interface Lifecycle2 {
	fun isDestroyed(): Boolean
}
