/*
 * Records one API call as a reportable event. The start time is taken at construction, setResult
 * stamps the end time and duration, and toMap flattens everything into a map. Parameters come
 * either from a key/value map, which Gson serializes to JSON, or from a preset string that takes
 * precedence.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

class ApiEvent(private val methodName: String) : Event {
    /**
     * Fixed when the object is built, so the duration runs from construction to setResult.
     */
    private val startTime = System.currentTimeMillis()
    private var endTime: Long = 0
    private var duration: Long = 0
    private var code: Int = 0
    private var msg: String? = null
    private val params: MutableMap<String, Any> = mutableMapOf()
    private var privateParams: String? = null
    var userId: String? = null
    var id1: String? = null
    var id2: String? = null
    var extension: String? = null

    /**
     * Null values are dropped rather than stored, and the method returns this for chaining.
     */
    fun addParam(key: String, value: Any?): ApiEvent {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    fun setParams(params: Map<String, Any>): ApiEvent {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    fun setParamsForce(params: String) {
        privateParams = params
    }

    fun setResult(code: Int, message: String? = null): ApiEvent {
        this.code = code
        msg = message
        endTime = System.currentTimeMillis()
        // Example: an event built at 1000 ms with setResult called at 1250 ms gets endTime 1250
        // and duration 250.
        duration = endTime - startTime
        return this
    }

    override fun toMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["code"] = code
        result["startTime"] = startTime
        result["endTime"] = endTime
        result["duration"] = duration
        result["timeStamp"] = startTime
        result["methodName"] = methodName
        putIfNotNull(result, "userId", userId)
        putIfNotNull(result, "id1", id1)
        putIfNotNull(result, "id2", id2)
        putIfNotNull(result, "extension", extension)
        putIfNotNull(result, "message", msg)
        // A non-empty preset string wins; otherwise a non-empty map is sent as JSON, and with
        // neither no params key is written.
        if (!privateParams.isNullOrEmpty()) {
            result["params"] = privateParams!!
        } else if (params.isNotEmpty()) {
            val gson = Gson()
            val paramsJson = gson.toJson(params)
            result["params"] = paramsJson
        }
        return result
    }

    override fun getEventId(): String {
        return "XKit_API_Event"
    }

    override fun getPriority(): EventPriority {
        return EventPriority.HIGH
    }
}
