/*
 * List helpers that tolerate null and out-of-range input.
 */
package app.ext

fun <T> List<T>?.orNullIfEmpty(): List<T>? {
  if (this.isNullOrEmpty()) {
    return null
  }
  return this
}

fun <T> List<T>.sliceList(indices: IntRange): List<T> {
  if (isEmpty()) {
    return emptyList()
  }
  // Clamps both ends to the last index. On a 3-element list, 1..10 gives 1..2, and 5..10 gives
  // 2..2, one element.
  return slice(indices.first.coerceAtMost(size - 1)..indices.last.coerceAtMost(size - 1))
}
