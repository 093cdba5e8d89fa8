// Stand-in for the analytics SDK's (ByteDance AppLog, not served) callback of one tracked event; only named by
// app.config3.AppLogApi, which declares no calls on it.
package track

interface TrackCallback
