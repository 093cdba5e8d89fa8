/*
 * A class marker, kept in class files but not visible through reflection.
 */
package parcelize

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelTypeMarker
