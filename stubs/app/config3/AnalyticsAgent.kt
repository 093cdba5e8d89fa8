// Stand-in for the analytics SDK's entry point (ByteDance AppLog, not served): takes the config
// and the common parameters; while enabled and started, events (with the common parameters) are
// kept in memory and handed to the config's custom sender, if one is set. Nothing is uploaded.
package app.config3

import android.content.Context
import org.json.JSONObject

object AnalyticsAgent {
    var config: AppConfig? = null
        private set
    private var enabled = false
    private val commonParams = HashMap<String, Any>()
    val events = ArrayList<Pair<String, JSONObject>>()

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun setCommonParams(params: Map<String, Any>) {
        commonParams.clear()
        commonParams.putAll(params)
    }

    @JvmStatic
    fun init(context: Context, config: AppConfig) {
        this.config = config
        if (config.isAutoLaunch) logEvent("launch", null)
    }

    @JvmStatic
    fun logEvent(event: String, params: JSONObject?) {
        val config = config ?: return
        if (!enabled) return
        val data = JSONObject(params?.toString() ?: "{}")
        commonParams.forEach { (k, v) -> data.put(k, v) }
        events.add(event to data)
        config.eventSender?.send(event, data)
    }
}
