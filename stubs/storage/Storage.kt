// Stand-in for the analytics SDK's (ByteDance AppLog, not served) event store; only named by
// app.config3.AppLogApi, which declares no calls on it.
package storage

interface Storage
