/*
 * Records the timing and outcome of one operation for reporting. Both clocks start at
 * construction. setResult freezes the end time and duration on its first call only. toMap then
 * exports these fields together with the collected params. Subclasses may override setResult and
 * toMap.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

abstract class TimeConsumingOperation {

  private val startTime = System.currentTimeMillis()

  /**
   * The elapsed clock is monotonic, so duration is unaffected by wall-clock changes, while
   * startTime keeps wall-clock time for timestamps.
   */
  private var startElapsedRealtime = SystemClock.elapsedRealtime()

  private var endTime: Long = 0L

  private var duration: Long = 0L

  private var code: Int = 0

  private var msg: String? = null

  private var requestId: String? = null

  private var serverCost: Long = 0L

  private val params = linkedMapOf<String, Any>()

  /**
   * 添加调用参数
   */
  fun addParam(key: String, value: Any?): TimeConsumingOperation {
    // A null value is skipped, so any earlier value under the same key stays.
    if (value != null) {
      params[key] = value
    }
    return this
  }

  fun removeParam(key: String): TimeConsumingOperation {
    params.remove(key)
    return this
  }

  fun setParams(params: Map<String, Any>): TimeConsumingOperation {
    this.params.clear()
    this.params.putAll(params)
    return this
  }

  /**
   * 设置处理结果
   *
   * @param code 错误码
   * @param message 错误描述
   * @param requestId 请求ID
   * @param serverCost 服务端处理耗时
   */
  open fun setResult(
    code: Int,
    message: String? = null,
    requestId: String? = null,
    serverCost: Long = 0
  ): TimeConsumingOperation {
    // A zero endTime marks an unfinished operation. If started at elapsed 1000 and finished at
    // 1500, duration is 500, and later calls change nothing.
    if (endTime == 0L) {
      this.code = code
      this.msg = message
      this.requestId = requestId
      this.serverCost = serverCost
      endTime = System.currentTimeMillis()
      duration = SystemClock.elapsedRealtime() - startElapsedRealtime
    }
    return this
  }

  /**
   * Called before setResult, this reports endTime and duration as 0.
   */
  open fun toMap(): MutableMap<String, Any?> {
    return linkedMapOf<String, Any?>().apply {
      this["timeStamp"] = startTime
      this["startTime"] = startTime
      this["endTime"] = endTime
      this["duration"] = duration
      this["code"] = code
      putIfNotNull("message", msg)
      putIfNotNull("requestId", requestId)
      // A zero serverCost is left out of the map.
      if (serverCost != 0L) {
        this["serverCost"] = serverCost
      }
      if (params.isNotEmpty()) {
        this["params"] = params
      }
    }
  }

}
