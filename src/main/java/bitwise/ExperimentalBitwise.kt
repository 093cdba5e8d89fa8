package bitwise

/**
 * Marks API whose usages require an explicit opt-in; unmarked usages are reported as errors.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
@SinceKotlin("1.3")
public annotation class ExperimentalBitwise
