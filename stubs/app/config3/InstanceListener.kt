// Stand-in for the analytics SDK's (ByteDance AppLog, not served) listener of SDK instance creation; only named by
// app.config3.AppLogApi, which declares no calls on it.
package app.config3

interface InstanceListener
