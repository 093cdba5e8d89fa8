/*
 * Defines a marker annotation; using marked code without opting in draws a compiler warning.
 */
package app.annotation

@MustBeDocumented
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.4")
annotation class ExperimentalApi
