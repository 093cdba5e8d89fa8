/*
 * Holds one static null check, which throws a NullPointerException with no message or returns its
 * argument so the call can be used inline in an assignment.
 */
package util;

/**
 * Argument checks shared by the parsers.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws NullPointerException when value is null, else hands it back. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
