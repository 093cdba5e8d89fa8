// Stand-in for the ByteDance APM OkHttp hook (APM SDK, not served): builds the client unchanged,
// with no network monitoring.
package com.bytedance.apm.agent.instrumentation

import okhttp3.OkHttpClient

object OkHttp3Instrumentation {

    @JvmStatic
    fun build(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
}
