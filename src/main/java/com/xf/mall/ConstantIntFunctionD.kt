/*
 * Two-argument function that always yields the fixed stored value.
 */
package com.xf.mall

class ConstantIntFunctionD(private val value: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, param: Int): Int {
        return value
    }
}
