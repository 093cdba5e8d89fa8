// Stand-in for the analytics SDK's (ByteDance AppLog, not served) host-app description (ids, channel, version); only named by
// app.config3.AppLogApi, which declares no calls on it.
package engine

interface AppContext
