/*
 * Contract for a callback that receives one integer through accept.
 */
package callbacks

interface IntCallback{
    fun accept(value:Int)
}
