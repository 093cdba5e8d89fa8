// Stand-in for the analytics SDK's (ByteDance AppLog, not served) inner worker that batches and sends events; only named by
// app.config3.AppLogApi, which declares no calls on it.
package engine

interface Engine
