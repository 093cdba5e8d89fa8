// Stand-in for the analytics SDK's (ByteDance AppLog, not served) HTTP client used to upload events; only named by
// app.config3.AppLogApi, which declares no calls on it.
package engine

interface NetworkClient
