// Stand-in for the analytics SDK's (ByteDance AppLog, not served) event-renaming hook, which
// app.config3.AppConfig can hold.
package engine

interface EventMapper {
    fun map(event: String): String
}
