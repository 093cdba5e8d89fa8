/*
 * Mutable list state: nullable items, a count kept separately, and a loading flag.
 */
package app.list

interface ListViewState {
    var items: List<Any>?
    var count: Int
    var isLoading: Boolean

}
