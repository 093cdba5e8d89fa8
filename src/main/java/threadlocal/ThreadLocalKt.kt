package threadlocal

 internal const val STATE_INITIAL = 0;

 internal const val STATE_ACTIVE = 1;

 internal const val STATE_DONE = 2;

 @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
 public val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE");

 @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
 public val LIST_EMPTY: Any = Symbol("LIST_EMPTY");

 // Takes the state out of a holder if it has one, otherwise treats the element itself as the state
 @PublishedApi
 internal fun unwrapElement(element: Any): ThreadLocalState {
    // An element that is neither a holder nor a ThreadLocalState fails the cast with
    // ClassCastException.
    return (element as? ThreadLocalStateHolder)?.state
        ?: element as ThreadLocalState;
}
