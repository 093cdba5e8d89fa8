// Stand-in for the analytics SDK's (ByteDance AppLog, not served) custom event sender interface.
package sender

import org.json.JSONObject

interface EventSender {
    fun send(event: String, params: JSONObject?)
}
