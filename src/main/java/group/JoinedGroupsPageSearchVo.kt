/*
 * Paging and search parameters; only pageSize is required, and every other field defaults to null.
 */
package group

data class JoinedGroupsPageSearchVo(
    var isHomePage: Boolean? = null,
    var pageSize: Long,
    var pageToken: String? = null,
    var searchKey: String? = null,
    var searchType: Int? = null
)
