/*
 * Puts a result inside a fixed envelope. Example: {"a":1} becomes
 * {"code":200,"_header":{"protocol":"message"},"data":{"a":1}}.
 */
package jsbridge

import org.json.JSONException
import org.json.JSONObject

object ResponseWrapper {
    /**
     * 将结果包装返回给前端，json结果以{code:200,data:{}, _header:{}}形式回传
     *
     */
    fun wrap(result: JSONObject?): JSONObject? {
        val message: JSONObject
        // Null input gives null, with no envelope.
        if (result == null) {
            return null
        }
        // 构造 _header
        val header: JSONObject = JSONObject()
        message = JSONObject()
        try {
            // 设置 _header 的 protocol
            header.put("protocol", "message")
            message.put("code", 200)
            message.put("_header", header)
            message.put("data", result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return message
    }
}
