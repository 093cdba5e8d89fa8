// Stand-in for the analytics SDK's (ByteDance AppLog, not served) callback of an identity binding; only named by
// app.config3.AppLogApi, which declares no calls on it.
package com.bytedance.applog.oneid

interface IDBindCallback
