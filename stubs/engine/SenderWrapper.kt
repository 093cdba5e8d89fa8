// Stand-in for the analytics SDK's (ByteDance AppLog, not served) named wrapper of a custom event
// sender: hands each event on to the wrapped sender.
package engine

import org.json.JSONObject
import sender.EventSender

class SenderWrapper(private val sender: EventSender, val name: String) : EventSender {
    override fun send(event: String, params: JSONObject?) {
        sender.send(event, params)
    }
}
