/*
 * Answers EventBus's lookup for each class by scanning its declared methods at runtime. It caches
 * the answer, including null for a class with no subscribers, so each class is scanned once.
 */
package busindex

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo
import org.greenrobot.eventbus.meta.SubscriberInfo
import org.greenrobot.eventbus.meta.SubscriberInfoIndex
import org.greenrobot.eventbus.meta.SubscriberMethodInfo

/**
 * The app's EventBus subscriber index (what EventBus's annotation processor would write): the
 * public @Subscribe methods each subscriber class declares, read once per class.
 */
class AppBusIndex : SubscriberInfoIndex {

    private val infos = HashMap<Class<*>, SubscriberInfo?>()

    /**
     * Access is locked on the map itself, so lookups from several threads share one cache.
     */
    override fun getSubscriberInfo(subscriberClass: Class<*>): SubscriberInfo? = synchronized(infos) {
        infos.getOrPut(subscriberClass) {
            val methods = subscriberClass.declaredMethods.mapNotNull { method ->
                val subscribe = method.getAnnotation(Subscribe::class.java) ?: return@mapNotNull null
                // Only methods with exactly one parameter are kept, and that parameter's type is
                // the event type.
                if (method.parameterTypes.size != 1) return@mapNotNull null
                SubscriberMethodInfo(method.name, method.parameterTypes[0], subscribe.threadMode,
                    subscribe.priority, subscribe.sticky)
            }
            // A class with no subscriber methods caches null. Otherwise, true lets EventBus also
            // check the class's superclasses.
            if (methods.isEmpty()) null
            else SimpleSubscriberInfo(subscriberClass, true, methods.toTypedArray())
        }
    }
}
