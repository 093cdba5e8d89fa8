package collect.entry

/**
 * 抽象类 用来设计成Map.entrySet()的set视图
 */
abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean

    /**
     * Removes the given entry through the parent set and returns true if the entry was removed. Otherwise, returns `false`
     */
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        // Calls the parent remove directly because the final remove override here would route
        // straight back into removeEntry and recurse.
        return super<AbstractMutableSet>.remove(entry as E)
    }

    /**
     * Returns true if the given entry is contained. Otherwise, returns `false`
     */
    fun containsEntry(element: E): Boolean {
        return matchesEntry(element)
    }

    /**
     * Final, so subclasses define membership only through matchesEntry.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    /**
     * Final, so subclasses change removal only by overriding removeEntry.
     */
    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

}
