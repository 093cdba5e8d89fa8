/*
 * A reusable no-argument callback whose invocation does nothing at all.
 */
package com.syvinix.lv.scankit.ui

object EmptyAction : ()->Unit{
    override fun invoke() {
    }
}
