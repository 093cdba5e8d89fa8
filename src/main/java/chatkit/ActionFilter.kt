/*
 * Implementers return a list built from the kit's items. handleAction returning false leaves that
 * action to the kit.
 */
package chatkit

import android.content.Context
import android.view.View
import com.netease.yunxin.kit.common.ui.action.ActionItem

/** Chooses the actions of the chat's input "more" panel and may handle one itself (true = handled). */
interface ActionFilter {
    fun filterActionItems(actionItemList: List<ActionItem>): List<ActionItem>

    fun keepActionItems(actionItemList: List<ActionItem>): List<ActionItem>

    fun handleAction(context: Context, view: View, action: String): Boolean
}
