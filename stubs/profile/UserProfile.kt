// Stand-in for the analytics SDK's (ByteDance AppLog, not served) per-user profile values; only named by
// app.config3.AppLogApi, which declares no calls on it.
package profile

interface UserProfile
