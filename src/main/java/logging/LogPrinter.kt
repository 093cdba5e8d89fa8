/*
 * An abstract sink with one method per log level, plus report and record. Logger calls it and uses
 * a logcat-backed default until setPrinter installs another.
 */
package logging

/** Where log.Logger writes: one method per level, plus report (sent on) and record (kept). */
abstract class LogPrinter {
    abstract fun v(tag: String?, message: String?)
    abstract fun d(tag: String?, message: String?)
    abstract fun i(tag: String?, message: String?)
    abstract fun w(tag: String?, message: String?)
    abstract fun e(tag: String?, message: String?)
    abstract fun report(tag: String?, message: String?)
    abstract fun record(tag: String?, message: String?)
}
