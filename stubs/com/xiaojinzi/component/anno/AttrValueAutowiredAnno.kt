// Replacement for the xiaojinzi component router: a field filled by Component.inject from the
// route's query parameters / intent extras under one of the given keys.
package com.xiaojinzi.component.anno

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AttrValueAutowiredAnno(vararg val value: String)
