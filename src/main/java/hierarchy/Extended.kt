/*
 * A member-less interface extending Derived; both Deep and Terminal extend it.
 */
package hierarchy

public interface Extended : Derived
