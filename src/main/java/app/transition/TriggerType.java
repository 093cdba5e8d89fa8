/*
 * Tells transition code whether a switch came from a gesture or a method call.
 */
package app.transition;

public enum TriggerType {
    /**
     * 手势切换。
     */
    GESTURE,
    /**
     * 调用切换方法。
     */
    METHOD,
}
