/*
 * Deprecated annotation that lets a declaration, file or type alias opt into one or more marker
 * annotations. It is kept in class files but is not visible through reflection, and it is
 * superseded by androidx OptIn.
 */
package optin

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Deprecated(
    message = "This annotation has been replaced by `@OptIn`",
    replaceWith = ReplaceWith("OptIn", "androidx.annotation.OptIn")
)
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS
)
/**
 * markerClass lists the marker annotation classes being opted into, and more than one can be
 * given.
 */
annotation class OptInUsage(
    public val markerClass: Array<KClass<out Annotation>>
)
