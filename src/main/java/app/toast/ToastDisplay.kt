/*
 * Routes toast requests to ToastDispatcher, resolving resource ids to strings first; every method,
 * short or long, passes the same duration value 0.
 */
package app.toast

import app.resource.getStringRes
import toast.ToastDispatcher

object ToastDisplay {

    @JvmStatic
    fun showLongRes(strRes: Int) = ToastDispatcher.showWithDuration(strRes.getStringRes(), 0)

    @JvmStatic
    fun showLong(strRes: String?) = ToastDispatcher.showWithDuration(strRes, 0)

    @JvmStatic
    fun showShortRes(tipsBaoHanRes: Int) = ToastDispatcher.showWithDuration(tipsBaoHanRes.getStringRes(), 0)

    @JvmStatic
    fun showShort(text: String?) = ToastDispatcher.showWithDuration(text, 0)
}
