/*
 * Checks how IntervalEvent turns its steps and its result into a map. Steps stay in the order they
 * were first begun, and a step begun twice appears once. The result's code and request id land on
 * the event, and only the last step carries the request id.
 */
package com.netease.yunxin.kit.corekit.report

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An interval event maps its steps in begin order; the result goes to the last step and the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntervalEventTest {
    @Test
    fun stepsInBeginOrderWithTheResultOnTheLast() {
        val event = IntervalEvent("login")
        event.beginStep("connect")
        event.beginStep("auth")
        // Beginning "connect" a second time adds no entry, so the expected steps are connect at
        // index 0 and auth at index 1.
        event.beginStep("connect")
        event.setResult(200, null, "req-1", 0)

        val map = event.toMap()
        assertEquals(200, map["code"])
        assertEquals("req-1", map["requestId"])
        // The null message leaves out the "message" key entirely rather than storing a null value.
        assertFalse(map.containsKey("message"))
        @Suppress("UNCHECKED_CAST")
        val steps = map["steps"] as List<Map<String, Any?>>
        assertEquals(listOf("connect" to 0, "auth" to 1), steps.map { it["step"] to it["index"] })
        assertEquals(listOf(null, "req-1"), steps.map { it["requestId"] })
    }
}
