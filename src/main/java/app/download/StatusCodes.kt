/*
 * Holds two integer status constants visible only inside this module.
 */
package app.download

internal object StatusCodes {
	const val CODE_TWO = 2
	const val CODE_THREE: Int = 3
}
