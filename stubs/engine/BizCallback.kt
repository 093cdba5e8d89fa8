// Stand-in for the analytics SDK's (ByteDance AppLog, not served) business-event callback; only named by
// app.config3.AppLogApi, which declares no calls on it.
package engine

interface BizCallback
