/*
 * A type-use marker, kept only in source and dropped at compilation.
 */
package parcelize

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelizeTypeOnly
