/*
 * A member-less interface extending Base, with a nested BranchInner that also extends Base.
 */
package hierarchy

interface Branch : Base {
	interface BranchInner : Base
}
