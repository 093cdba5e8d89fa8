/*
 * A member-less interface extending Extended, a sibling of Deep.
 */
package hierarchy

public interface Terminal : Extended
