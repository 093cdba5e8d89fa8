/*
 * Carries one group's display data, and every field may be null.
 */
package mygroup

data class MyGroupVo(
    val groupId:String?,
    val groupAvatar:String?,
    val groupTitle:String?,
    val isMyGroup:Boolean?
)
