/*
 * Deprecated meta-annotation for declaring opt-in marker annotations. Its Level chooses whether
 * unapproved use is a warning or an error. It is kept in class files but is not visible through
 * reflection, and it is superseded by androidx RequiresOptIn.
 */
package optin

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Deprecated(
    message = "This annotation has been replaced by `@RequiresOptIn`",
    replaceWith = ReplaceWith("RequiresOptIn", "androidx.annotation.RequiresOptIn")
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OptInRequirement(
    public val level: Level = Level.ERROR
) {
    enum class Level {
        WARNING,
        ERROR
    }
}
