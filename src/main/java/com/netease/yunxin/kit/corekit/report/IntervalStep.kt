/*
 * One named step of an interval event; its map adds the step name.
 */
package com.netease.yunxin.kit.corekit.report

class IntervalStep(val name: String) : TimeConsumingOperation() {
    override fun toMap(): MutableMap<String, Any?> {
        val current = super.toMap()
        current["step"] = name
        return current
    }
}
