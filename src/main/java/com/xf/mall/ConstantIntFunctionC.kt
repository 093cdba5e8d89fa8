/*
 * Function object returning its constructor value whatever receiver or param.
 */
package com.xf.mall

class ConstantIntFunctionC(private val value: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, param: Int): Int {
        return value
    }
}
