/*
 * Wraps EventBus.builder so that start-up code can chain addIndex and end with installDefault,
 * which always returns a default bus.
 */
package bus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusBuilder
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

/** The app's set-up of the default EventBus (subscriber index added). */
object MessageBus {

    @JvmStatic
    fun builder() = Builder(EventBus.builder())

    class Builder(private val builder: EventBusBuilder) {

        fun addIndex(index: SubscriberInfoIndex) = apply { builder.addIndex(index) }

        /**
         * Makes the built bus EventBus.getDefault(). The default bus exists once per process: when
         * an Application is created again in the same process (as under test), the first stays.
         */
        fun installDefault(): EventBus = try {
            builder.installDefaultEventBus()
        } catch (e: EventBusException) {
            // installDefaultEventBus throws when a default bus already exists. That existing bus
            // is returned instead, without the indexes added to this builder.
            EventBus.getDefault()
        }
    }
}
