/*
 * This is unchecked, so callers need not declare or catch it.
 */
package net;

/**
 * Thrown by MailtoUri when a string or Uri is not a mailto link.
 */
public class ParseException extends RuntimeException {

    public ParseException(String detailMessage) {
        super(detailMessage);
    }
}
