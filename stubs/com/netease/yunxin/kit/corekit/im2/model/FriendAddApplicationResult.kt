// Compile stand-in for the chat kit's friend request page (the kit is not served): the rows and the next offset.
package com.netease.yunxin.kit.corekit.im2.model

class FriendAddApplicationResult(val infos: List<FriendAddApplicationInfo>?, val nextOffset: Int?)
