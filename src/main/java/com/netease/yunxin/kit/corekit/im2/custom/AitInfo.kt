/*
 * Holds one account's conversation id, row number and a growable list of message ids, with helpers
 * to add, remove and test for ids.
 */
package com.netease.yunxin.kit.corekit.im2.custom

class AitInfo {

    var accountId: String? = null
    val msgUidList = mutableListOf<String>()
    var conversationId: String? = null
    /**
     * The type is nullable, but the value starts at 0 rather than null.
     */
    var rowId: Int? = 0

    fun addMsgUid(idList: List<String>) {
        msgUidList.addAll(idList)
    }

    fun removeMsgUid(idList: List<String>) {
        // removeAll drops every copy of each given id, so ids added twice earlier are both
        // removed.
        msgUidList.removeAll(idList)
    }

    fun hasMsgUid(): Boolean {
        return msgUidList.size > 0
    }

    // Joins the message ids with commas, without a trailing comma.
    fun getMsgUidString(): String {
        val sb = StringBuilder()
        msgUidList.forEach {
            sb.append("${it},")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }
}
