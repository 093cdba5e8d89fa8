// Stand-in for ByteDance APM's dynamic parameters interface (not served).
package com.bytedance.apm.insight

interface IDynamicParams {
    fun getUserId(): String?
    fun getAbSdkVersion(): String?
    fun getDid(): String?
    fun getSsid(): String?
    fun getUserUniqueID(): String?
}
