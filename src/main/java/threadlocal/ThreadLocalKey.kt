/*
 * Context key equal for any instances wrapping the same ThreadLocal.
 */
package threadlocal

import kotlin.coroutines.CoroutineContext

 public data class ThreadLocalKey(public val threadLocal: ThreadLocal<*>) : 
        CoroutineContext.Key<ThreadLocalElement<*>> {
    }
