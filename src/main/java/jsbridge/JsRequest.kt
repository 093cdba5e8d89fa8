/*
 * Holds one call from script: its bridge, id, method name and raw parameter string. Handler code
 * answers it with sendSuccess or sendResponse. Both build {code, msg, data} and pass it to
 * sendJsonRpc with this request's id and no handlerName.
 */
package jsbridge

import com.google.gson.Gson
import com.google.gson.JsonObject

class JsRequest(
        var jsApi: JsBridge,
        var id: Int,
        var methodName: String,
        var params: String
) {

    /**
     * Send response with the given status code
     */
    fun sendResponse(code: Int = INTERNAL_ERROR, data: Any = Any(), msg: String = "") {
        // The defaults give code 500 and an empty Any(), which Gson serialises as {}. Exceptions
        // are swallowed, so a failed reply never reaches script.
        try {
            val returnData: JsonObject = JsonObject()
            returnData.addProperty(CODE_KEY, code)
            returnData.addProperty(MSG_KEY, msg)
            returnData.add(DATA_KEY, Gson().toJsonTree(data))
            jsApi.sendJsonRpc(returnData, id)
        } catch (e: Exception) {

        }
    }

    /**
     * Send success response with 200 status code
     */
    fun sendSuccess(data: Any = Any(), msg: String = "") {
        // Same shape as sendResponse, with the code fixed at 200. Failures here are also silently
        // dropped.
        try {
            val returnData: JsonObject = JsonObject()
            returnData.addProperty(CODE_KEY, SUCCESS)
            returnData.addProperty(MSG_KEY, msg)
            returnData.add(DATA_KEY, Gson().toJsonTree(data))
            jsApi.sendJsonRpc(returnData, id)
        } catch (e: Exception) {

        }
    }

    companion object {
        const val CODE_KEY: String = "code"
        const val MSG_KEY: String = "msg"
        const val DATA_KEY: String = "data"
        const val SUCCESS: Int = 200                // 请求成功
        const val INTERNAL_ERROR: Int = 500         // 请求失败
        const val BAD_REQUEST: Int = 400            // 参数异常
    }
}
