package app.toast

import app.resource.getStringRes
import toast.ToastDispatcher

/**
 * Every variant passes 0 as the second argument; the Res forms resolve the string first.
 */
object ToastDisplay {

    @JvmStatic
    fun showLongRes(strRes: Int) = ToastDispatcher.show(getStringRes(strRes), 0)

    @JvmStatic
    fun showLong(strRes: String?) = ToastDispatcher.show(strRes, 0)

    @JvmStatic
    fun showShortRes(tipsBaoHanRes: Int) = ToastDispatcher.show(getStringRes(tipsBaoHanRes), 0)

    @JvmStatic
    fun showShort(text: String?) = ToastDispatcher.show(text, 0)
}
