// Replacement for the xiaojinzi component router (JitPack only): marks an Activity as the target
// of <defaultScheme>://<host>. Kept at run time: the route table is read from it (no processor).
package com.xiaojinzi.component.anno

import com.xiaojinzi.component.impl.RouterInterceptor
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterAnno(
    val host: String,
    val desc: String = "",
    /** interceptors run for this route only, after the global ones */
    val interceptors: Array<KClass<out RouterInterceptor>> = [],
)
