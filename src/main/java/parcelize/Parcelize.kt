/*
 * A repeatable source-only marker for classes and properties, dropped at compilation.
 */
package parcelize

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class Parcelize
