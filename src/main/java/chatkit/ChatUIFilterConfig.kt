/*
 * Two nullable, mutable slots for the menu filter and the action filter.
 */
package chatkit

import menu.MenuFilter

/** The chat screens' menu and action filters (ChatUIKit.setConfig). */
class ChatUIFilterConfig {
    var menuFilter: MenuFilter? = null
    var actionFilter: ActionFilter? = null
}
