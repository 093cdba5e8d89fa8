// Stand-in for the analytics SDK's (ByteDance AppLog, not served) hook on outgoing upload requests; only named by
// app.config3.AppLogApi, which declares no calls on it.
package handler

interface RequestHandler
