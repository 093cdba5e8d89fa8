// Replacement of the chat kit's service base (the kit is not served): a named, versioned kit service that
// create() sets up.
package com.netease.yunxin.kit.chatkit

import android.content.Context

abstract class ChatService {
    open fun create(context: Context): ChatService = this

    abstract fun getServiceName(): String

    open fun getVersionName(): String = ""
}
