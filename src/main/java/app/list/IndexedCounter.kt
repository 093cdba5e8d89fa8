/*
 * Contract for an entity that carries a mutable integer index.
 */
package app.list

interface IndexedCounter {
    var index: Int
}
