/*
 * Checked exception offering the four standard Exception constructors, each passing its arguments
 * straight to the superclass.
 */
package com.netease.libs.yxcommonbase.base;

public class CommonException extends Exception {

    public CommonException(String message) {
        super(message);
    }

    public CommonException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommonException(Throwable cause) {
        super(cause);
    }

    public CommonException() {
    }
}
