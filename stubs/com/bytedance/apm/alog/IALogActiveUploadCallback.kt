// Stand-in for ByteDance APM's log-upload callback interface (not served).
package com.bytedance.apm.alog

import org.json.JSONObject

interface IALogActiveUploadCallback {
    fun onCallback(success: Boolean, result: JSONObject?)
}
