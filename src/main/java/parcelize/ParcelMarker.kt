/*
 * A type-use marker, kept in class files but not visible through reflection.
 */
package parcelize

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class ParcelMarker
