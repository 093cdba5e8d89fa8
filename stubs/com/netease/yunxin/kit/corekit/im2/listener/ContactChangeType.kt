// Replacement of the kit's contact change kinds (the kit is not served).
package com.netease.yunxin.kit.corekit.im2.listener

enum class ContactChangeType { AddFriend, DeleteFriend, Update, AddBlack, RemoveBlack }
