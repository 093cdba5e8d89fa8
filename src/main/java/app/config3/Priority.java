/*
 * Two levels, L0 with code 0 and L1 with code 1, read through code or getCode.
 */
package app.config3;

/**
 * 配置优先级。
 */
public enum Priority {
    L0(0),
    L1(1);

    public final int code;

    Priority(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
