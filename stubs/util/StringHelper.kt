// Replacement of the chat kit's name helper (the kit is not served): the name an account is shown under, from
// the IM client's local user store, else the account id.
package util

import com.netease.nimlib.sdk.local.ImServer

object StringHelper {
    @JvmStatic
    fun getDisplayName(account: String?): String {
        if (account.isNullOrEmpty()) return ""
        val name = ImServer.get().client.getCachedUser(account)?.name
        return if (name.isNullOrEmpty()) account else name
    }
}
