/*
 * A member-less interface extending Alternate, and through it Base.
 */
package hierarchy

public interface DeepAlternate : Alternate
