/*
 * A member-less interface at the bottom of the chain Deep, Extended, Derived, Base.
 */
package hierarchy

public interface Deep : Extended
