/*
 * Functional interface that takes an integer code and a message, so Kotlin lambdas can implement
 * it.
 */
package callbacks

fun interface IntStringCallback {
    fun accept(code: Int, message: String)
}
