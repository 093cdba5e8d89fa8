/*
 * Holds one joined group's details; avatar, groupId, memberCount, name and type must be given,
 * while every other field defaults to null.
 */
package group

data class JoinedGroupVo(
    var avatar: String,
    var description: String? = null,
    var groupId: String,
    var groupTopDate: Long? = null,
    var isCBCSeller: Boolean? = null,
    var isGroupTop: Boolean? = null,
    var joinDate: Long? = null,
    var memberCount: Long,
    var memberType: Int? = null,
    var name: String,
    var type: Int
)
