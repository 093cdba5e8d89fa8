package app.group

/** Body of ApiService.getGroupList: the page size of the "my groups" strip. */
data class GroupListRequest(
    var pageSize: Long? = null
)
