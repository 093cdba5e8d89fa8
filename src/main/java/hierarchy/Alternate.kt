/*
 * A member-less interface that extends Base and is the parent of DeepAlternate.
 */
package hierarchy

interface Alternate : Base {
}
