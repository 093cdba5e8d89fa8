// Replacement for the xiaojinzi component router: marks classes its annotation processor wrote
// (the *_inject injectors in the tree).
package com.xiaojinzi.component.anno.support

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ComponentGeneratedAnno
