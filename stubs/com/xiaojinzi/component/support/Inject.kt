// Replacement for the xiaojinzi component router: the interface of the generated <Class>_inject
// injectors that Component.inject uses where one exists.
package com.xiaojinzi.component.support

import android.os.Bundle

interface Inject<T> {
    fun injectAttrValue(target: T)
    fun injectAttrValue(target: T, bundle: Bundle?)
    fun injectService(target: T)
}
