/*
 * Holds the group list reply; every field is nullable, so readers must handle a missing items list
 * and missing values.
 */
package app.group

/** Reply of ApiService.getGroupList: the user's groups, isMy 1 for a group the user owns. */
data class GroupListResponse(
    var items: List<GroupListItem>? = null
)

data class GroupListItem(
    var groupId: String? = null,
    var groupAvatar: String? = null,
    var groupTitle: String? = null,
    var isMy: Int? = null
)
