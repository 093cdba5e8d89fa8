/*
 * Both functions ignore their argument and always throw UnsupportedOperationException, so any call
 * that reaches them fails at runtime.
 */
package app.internal

@Suppress("UNUSED_PARAMETER")
fun forbidDirectCall(o: Any?) {
  throw UnsupportedOperationException("This function can only be used privately")
}

@Suppress("UNUSED_PARAMETER")
fun forbidDirectInvoke(o: Any?) {
  throw UnsupportedOperationException("This function can only be used privately")
}
