// Replacement for the xiaojinzi component router: marks an interceptor that sees every route.
// Without the annotation processor the module list in ModuleManager names these classes.
package com.xiaojinzi.component.anno

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class GlobalInterceptorAnno(val priority: Int = 0)
