// Stand-in for the analytics SDK's (ByteDance AppLog, not served) check that a setting is changed
// before the SDK started: once app.config3.AnalyticsAgent.init took the config, it throws.
package engine

import app.config3.AnalyticsAgent
import app.config3.AppConfig

object SyncHelper {
    @JvmStatic
    fun check(config: AppConfig) {
        check(AnalyticsAgent.config !== config) { "the analytics config is in use; set it before init" }
    }
}
