/*
 * Times an operation split into named steps and reports it as one event. beginStep creates a step
 * or reuses it by name. setResult gives the step added last the same result as the whole event,
 * and toMap lists every step with its insertion index.
 */
package com.netease.yunxin.kit.corekit.report

class IntervalEvent(
    private val eventId: String,
    private val priority: EventPriority = EventPriority.NORMAL
) :
    TimeConsumingOperation(), Event {
    /**
     * The linked map keeps insertion order, which decides both currentStep and the reported step
     * indexes.
     */
    private var steps = linkedMapOf<String, IntervalStep>()

    fun beginStep(name: String): IntervalStep {
        val step = steps[name]
        // An existing name returns the same step object, so that step keeps its original position
        // in the order.
        return if (step != null) step
        else {
            val newStep = IntervalStep(name)
            steps[name] = newStep
            newStep
        }
    }

    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }

    override fun setResult(
        code: Int,
        message: String?,
        requestId: String?,
        serverCost: Long
    ): TimeConsumingOperation {
        val lastStep = currentStep()
        lastStep?.setResult(code, message, requestId, serverCost)
        return super.setResult(code, message, requestId, serverCost)
    }

    override fun toMap(): MutableMap<String, Any?> {
        val current = super.toMap()
        if (steps.values.isNotEmpty()) {
            val stepInfos = mutableListOf<Map<String, Any?>>()
            var index = 0
            for (step in steps.values) {
                val stepInfo = step.toMap()
                // Example: steps added as a, b and c get indexes 0, 1 and 2.
                stepInfo["index"] = index
                stepInfos.add(stepInfo)
                index++
            }
            current["steps"] = stepInfos.toList()
        }
        return current
    }

    override fun getEventId(): String {
        return eventId
    }

    override fun getPriority(): EventPriority {
        return priority
    }

    fun currentStep(): IntervalStep? {
        return steps.values.lastOrNull()
    }
}
