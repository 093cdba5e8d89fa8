/*
 * Dismisses the given popup, then shows a long confirmation toast.
 */
package recommend

import android.widget.PopupWindow
import app.toast.ToastDisplay

/**
 * 关闭popupWindow
 * @param popupWindow PopupWindow
 */
suspend fun closePopupCoroutine(popupWindow: PopupWindow) {
    popupWindow.dismiss()
    ToastDisplay.showLong("操作成功，将减少此类内容推荐")
}
