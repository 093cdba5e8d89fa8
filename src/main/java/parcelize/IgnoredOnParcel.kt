/*
 * A marker for properties, kept only in source and dropped at compilation.
 */
package parcelize

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoredOnParcel
