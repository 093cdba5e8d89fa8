/*
 * Coroutine context element that binds a value to a ThreadLocal while the coroutine runs.
 * updateThreadContext saves the thread's current value and installs this one, and that saved value
 * is later passed to restoreThreadContext. The key wraps the ThreadLocal, so elements for the same
 * ThreadLocal replace each other in a context.
 */
package threadlocal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

 public class ThreadLocalElement<T>(public val value: T, public val threadLocal: ThreadLocal<T>) : 
            ThreadContextElement<T> {
        public override  val key: CoroutineContext.Key<*>;
         init {
             this.key = ThreadLocalKey(threadLocal);
        }
        public override fun updateThreadContext(context: CoroutineContext): T {
            val oldState = threadLocal.get();
            threadLocal.set(value);
            return oldState;
        }
        public override fun restoreThreadContext(context: CoroutineContext, oldState: T): Unit {
            threadLocal.set(oldState);
        }
        @Suppress("UNCHECKED_CAST")
        public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
            // Matches by key equality, which compares the wrapped ThreadLocal.
            return if (this.key == key) this as E else null;
        }
        public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
            return if (this.key == key) EmptyCoroutineContext else this;
        }
        public override fun toString(): String { return "ThreadLocal(value=${value}, threadLocal = ${threadLocal})"; }
    }
