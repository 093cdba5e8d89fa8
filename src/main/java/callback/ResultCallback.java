/*
 * Callback contract that reports whether an operation succeeded together with an integer version.
 */
package callback;

public interface ResultCallback {
    void onResult(boolean success, int version);
}
