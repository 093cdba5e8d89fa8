// Replacement for the RSA error type of the maker's security library (not on Maven Central):
// RsaUtil wraps every key and cipher failure in it, with a message and the cause.
package com.netease.libs.yxsecurity.encrypt.ras;

public class RsaException extends Exception {

    public RsaException(String message, Throwable cause) {
        super(message, cause);
    }
}
