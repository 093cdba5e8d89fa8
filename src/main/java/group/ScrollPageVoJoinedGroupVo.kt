/*
 * One page of JoinedGroupVo records plus paging fields, all of them nullable and defaulting to
 * null.
 */
package group

data class ScrollPageVoJoinedGroupVo(
    var hasMore: Boolean? = null,
    var pageToken: String? = null,
    var records: MutableList<JoinedGroupVo>? = null,
    var totalRecords: Long? = null
)
