// Stand-in for ByteDance AppLog's (not served) key-value store settings: the store name.
package com.bytedance.applog.store.kv

class KVStoreConfig(val name: String) {
    companion object {
        @JvmField
        val DEFAULT_CONFIG = KVStoreConfig("applog_kv")
    }
}
