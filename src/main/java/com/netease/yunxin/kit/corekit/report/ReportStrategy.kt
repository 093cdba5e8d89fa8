/*
 * Decides whether a report event may be sent, based on a Strategy fetched once from a remote
 * config endpoint. The first coroutine to call ensureStrategyReady flips the atomic flag and makes
 * up to three GET attempts, sending appKey and platform headers. It parses a 200 response with a
 * non-empty body through Gson. Later callers return at once, even if the fetch is still running or
 * has failed. Until a fetch succeeds, the disabled default makes shouldReportEvent reject every
 * event.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {
  companion object {
    private const val TEST_URL = "https://config-qa.example/report_conf"
    private const val ONLINE_URL = "https://config.example/report_conf"
    private const val MAX_RETRY = 3

    private val DEFAULT = Strategy(enabled = false)
  }

  private val initialized = AtomicBoolean(false)

  private var strategy: Strategy = DEFAULT

  fun setStrategy(strategy: Strategy) {
    this.strategy = strategy
  }

  suspend fun ensureStrategyReady() {
    // Only the first call for this instance fetches; a failed fetch is not tried again by later
    // calls.
    if (!initialized.compareAndSet(false, true)) {
      return
    }
    val url = ONLINE_URL
    val request = Request.Builder().url(url).get()
    request.addHeader("appKey", appKey)
    request.addHeader("platform", "Android")
    val requestObj = request.build()
    val okHttpClient = OkHttpClient.Builder().build()
    for (i in 1..MAX_RETRY) {
      // Network and parse exceptions become null here, so they count as a failed attempt rather
      // than escaping.
      val result = runCatching {
        //网络请求必须在IO线程执行
        withContext(Dispatchers.IO) {
          val execute = okHttpClient.newCall(requestObj).execute()
          val data = execute.body?.string()
          ALog.d("XKitReporter", "Get report strategy: appKey=$appKey, code=${execute.code}, data=${data}")
          if (execute.code == 200 && !data.isNullOrEmpty()) {
            val jsonStr = data as String
            Gson().fromJson(jsonStr, Strategy::class.java)
          } else {
            null
          }
        }
      }.getOrNull()
      if (result != null) {
        setStrategy(result)
        break
      } else if (i < MAX_RETRY) {
        // waits before retrying
        delay(i * 2000L)
      }
    }
    ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=${strategy}")
  }

  fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
    // A local copy makes every check below read the same Strategy, even if setStrategy replaces it
    // meanwhile.
    val strategy = strategy
    if (!strategy.enabled) {
      return false
    }
    if (this.appKey != appKey) {
      return false
    }
    val priorityAllowed =
      (priority == EventPriority.LOW && strategy.lowPriorityEnabled)
          || (priority == EventPriority.NORMAL && strategy.normalPriorityEnabled)
          || (priority == EventPriority.HIGH && strategy.highPriorityEnabled)
    if (!priorityAllowed) {
      return false
    }
    // The blacklist is checked before the whitelist, so a component listed in both is rejected.
    if (strategy.inBlacklist(component)) {
      return false
    }
    if (!strategy.inWhitelist(component)) {
      return false
    }
    return true
  }
}
