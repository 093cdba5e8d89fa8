/*
 * A member-less interface directly extending Base, and the parent of Extended.
 */
package hierarchy

public interface Derived : Base
