/*
 * Shows the members of one team: it first looks up the team to learn its owner, then loads up to
 * 200 members with their user info, shows the owner in a separate header and lists everyone else
 * in reverse order. Rows appear only after a backend call, made on an IO coroutine with the
 * group_id parsed from the groupId argument, reports whether each listed account has joined;
 * results are paired back to members on the main thread. Search filters the cached rows by name
 * locally, while an empty search reloads from the server. When the viewer is the owner, each row's
 * action icon stores the target account in keyword and opens a confirm panel whose confirm button
 * removes that member and reloads.
 */
package com.xf.mall.module.im.chat.ui.`fun`.page

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yanxuan.BindingAdapter
import com.netease.yanxuan.utils.linear
import com.netease.yanxuan.utils.setup
import com.netease.yunxin.kit.chatkit.model.TeamMemberListResult
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.xf.mall.base.BaseActivity
import com.xf.mall.module.im.chat.ui.bean.JoinResultBean
import com.xf.mall.module.im.chat.ui.bean.PostUserBean
import com.xf.mall.module.im.chat.ui.bean.UserCircleBean
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ActivityChatTeamMateBinding
import com.xf.meta.business_base.databinding.ViewMateItemBinding
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import config.AppConfig
import image.ext.loadWithOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger as LogUtils
import app.network2.ApiResult
import app.network2.NetworkModule
import app.resource.dp
import app.resource.toDrawable
import router.Router2
import task.TaskUtils
import app.toast.ToastDisplay as ToastUtils
import app.ext.UriEx
import app.web.WebUrls
import app.window.WindowUtils
import java.util.ArrayList

@RouterAnno(
    desc = "群成员页面",
    host = "chatTeamMate"
)
/**
 * Everything except the view binding and window setup waits for the team lookup in onCreate,
 * because rows and the owner header depend on ownerId.
 */
class ChatTeamMateActivity : BaseActivity() {
    lateinit var binding: ActivityChatTeamMateBinding
    /**
     * Non-owner members from the last load that returned at least one member, reversed in place;
     * it is not set before such a load.
     */
    lateinit var list: ArrayList<TeamMemberWithUserInfo>
    lateinit var userAdapter: BindingAdapter
    /**
     * Rows built from the join-status response; cleared at the start of every status fetch and
     * used as the source that filterMates searches.
     */
    var users: ArrayList<UserCircleBean> = ArrayList()
    /**
     * Reused buffer for search results; renderUsers hands the adapter a copy, so clearing this
     * later does not change rows already shown.
     */
    var filteredUsers: ArrayList<UserCircleBean> = ArrayList()
    /**
     * Holds the account ID picked through a row's action icon, read by onRemoveMateClick as the
     * member to remove.
     */
    var keyword: String = ""
    lateinit var teamRepo: TeamRepo
    /**
     * Assigned in onTeamLoaded just before init runs, so listeners and loads started from init can
     * read it.
     */
    lateinit var ownerId: String
    /**
     * IO-dispatched scope with a SupervisorJob, so one failed join-status request does not cancel
     * the scope for later ones.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Expected to be a JSON object string with a group_id field; loadMembers parses it with
     * JsonParser.
     */
    @AttrValueAutowiredAnno(GROUP_ID_KEY)
    var groupId: String? = null

    @AttrValueAutowiredAnno(TEAM_ID_KEY)
    var teamId: String? = null

    @SuppressLint("SetTextI18n")
    @RequiresApi(26)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills groupId and teamId from the route attributes; they must be set before teamId is
        // used for the lookup below.
        Component.inject(this)

        binding = ActivityChatTeamMateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowUtils.setImmersive(this)
        WindowUtils.setStatusBarLightMode(this.window, true)
        // The team lookup that follows passes onTeamLoaded as the success callback; its error
        // callback is empty, so on failure no listeners are attached and no members ever load.
        teamRepo = TeamRepo

        // 查询群信息，以通过群信息获悉群主
        NIMClient.getService(V2NIMTeamService::class.java).getTeamInfo(
            teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, ::onTeamLoaded
        ) {
            // 获取群信息出错时不做处理
        }

    }

    /**
     * 点击搜索按钮时的操作
     */
    private fun onSearchClick(view: View) {
        // Focus is taken at once, while the keyboard is asked for 300 ms later through TaskUtils,
        // after the focus change has been handled.
        binding.etSearch.requestFocus()
        TaskUtils.postDelayed({
            showKeyboard()
        }, 300L)
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard only as a soft request; it targets the search field
        // focused in onSearchClick.
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Tapping the dimmed panel area outside its buttons closes the removal confirmation, same as
     * cancel.
     */
    private fun onRemoveDismissClick(view: View) {
        binding.rlRemove.visibility = View.GONE
    }

    /**
     * Removes the single account stored in keyword; on success it hides the panel, clears the
     * cached members and reloads, and an empty keyword does nothing.
     */
    private fun onRemoveMateClick(view: View) {
        if (!StringUtils.isEmpty(keyword)) {
            val arr = ArrayList<String>()
            arr.add(keyword)
            teamRepo.removeTeamMembers(
                teamId.toString(), V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, arr,
                object : FetchCallback<Void?> {
                    override fun onSuccess(data: Void?) {
                        ToastUtils.showLong("踢出成功")
                        binding.rlRemove.visibility = View.GONE
                        // Cleared before reloading so the list is refilled only from the fresh
                        // server result.
                        list.clear()
                        loadMembers()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        ToastUtils.showLong("踢出失败:$errorMsg")
                    }
                })
        }

    }

    private fun onRemoveCancelClick(view: View) {
        binding.rlRemove.visibility = View.GONE
    }

    /**
     * A null team skips init, leaving the page without search, back or removal listeners.
     */
    private fun onTeamLoaded(team: V2NIMTeam?) {
        team?.run {
            ownerId = team.ownerAccountId
            init()
        }
    }

    /**
     * Builds a new linear adapter on every call instead of updating one, then binds each
     * UserCircleBean row to view_mate_item.
     */
    private fun renderUsers(users: ArrayList<UserCircleBean>) {
        userAdapter = binding.rvMate.linear()
            .setup {
                addType<UserCircleBean, ViewMateItemBinding>(R.layout.view_mate_item)
                onBind {
                    val model = getModel<UserCircleBean>()
                    val itemBinding = getBinding<ViewMateItemBinding>()
                    itemBinding.vIcon.loadWithOptions(
                        model.teamMenberWithUserInfo?.userInfo?.avatar,
                        4.dp,
                        ImageView.ScaleType.CENTER_CROP,
                        R.drawable.ic_default_avatar.toDrawable()
                    )
                    itemBinding.vIcon.setOnClickListener {
                        // Tapping your own avatar opens the exchange page; any other avatar opens
                        // the guest page on the web portal with that account as the userId query
                        // parameter.
                        if (model.teamMenberWithUserInfo?.userInfo?.accountId == IMKitClient.account()) {
                            Router2.navigate(
                                this@ChatTeamMateActivity,
                                WebUrls.getExchangeUrl(),
                                true,
                                null
                            )
                        } else
                            Router2.navigate(
                                this@ChatTeamMateActivity,
                                AppConfig.get().webPortal + UriEx.appendQueryParam(
                                    "/fe/spark-wish/pages/guest/index",
                                    "userId",
                                    model.teamMenberWithUserInfo?.userInfo?.accountId.toString()
                                ),
                                true,
                                null
                            )
                    }
                    itemBinding.tvName.text = model.teamMenberWithUserInfo?.userInfo?.name
                    // Only an explicit true hides rlInner; false or null both leave it visible.
                    if (model.isJoined == true) {
                        itemBinding.rlInner.visibility = View.GONE
                    } else {
                        itemBinding.rlInner.visibility = View.VISIBLE
                    }
                    // The remove icon shows only when the signed-in account is the team owner, and
                    // its click only marks the member and opens the confirm panel.
                    if (ownerId == IMKitClient.account()) {
                        itemBinding.ivFun.visibility = View.VISIBLE
                        itemBinding.ivFun.setOnClickListener {
                            keyword = model.teamMenberWithUserInfo?.userInfo?.accountId.toString()
                            this@ChatTeamMateActivity.binding.rlRemove.visibility = View.VISIBLE
                        }
                    } else {
                        itemBinding.ivFun.visibility = View.GONE
                    }
                }
            }
        // Models get a fresh list, so later clears of users or filteredUsers do not affect what
        // the adapter holds.
        userAdapter.models = ArrayList<Any?>().apply { addAll(users) }
    }

    /**
     * Case-sensitive substring match on names. For key "an" with owner "Dan" and members "Anna"
     * and "Jan", the owner header stays and only "Jan" is rendered.
     */
    private fun filterMates(key: String) {
        val isOnwer = binding.tvOwnerName.text.contains(key)
        if (isOnwer) {
            binding.tvOwner.visibility = View.VISIBLE
            binding.rlOwner.visibility = View.VISIBLE
        } else {
            binding.tvOwner.visibility = View.GONE
            binding.rlOwner.visibility = View.GONE
        }

        // Only rows already in users can match; the filter does not query the server.
        filteredUsers.clear()

        for (user in users) {
            // Members with a null user info or name never match.
            if (user.teamMenberWithUserInfo?.userInfo?.name?.contains(key) == true) {
                filteredUsers.add(user)
            }
        }
        // With no matches the section is hidden but the adapter is not re-rendered, so it keeps
        // the previous rows out of sight.
        if (filteredUsers.size > 0) {
            binding.tvMate.visibility = View.VISIBLE
            binding.rlRecycle.visibility = View.VISIBLE
            renderUsers(filteredUsers)
        } else {
            binding.tvMate.visibility = View.GONE
            binding.rlRecycle.visibility = View.GONE
        }
    }

    /**
     * Wires the page's listeners and starts the first load; called from onTeamLoaded after ownerId
     * is known.
     */
    fun init() {
        binding.rlSearch.setOnClickListener(::onSearchClick)

        // 设置搜索框监听
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; other actions return false so the field
                // handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理搜索逻辑
                    if (StringUtils.isEmpty(binding.etSearch.text.toString())) {
                        if (::list.isInitialized) list.clear()
                        binding.tvOwner.visibility = View.VISIBLE
                        binding.rlOwner.visibility = View.VISIBLE
                        binding.tvMate.visibility = View.VISIBLE
                        binding.rlRecycle.visibility = View.VISIBLE
                        loadMembers()
                    } else
                        filterMates(binding.etSearch.text.toString())
                    return true
                }
                return false
            }
        })

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.rlRemove.setOnClickListener(::onRemoveDismissClick)
        binding.rlRemoveMate.setOnClickListener(::onRemoveMateClick)
        binding.rlRemoveCancel.setOnClickListener(::onRemoveCancelClick)

        loadMembers()
    }

    /**
     * Requests the first page (empty cursor) of up to 200 members of all roles, with user info
     * attached.
     */
    private fun loadMembers() {
        teamRepo.getTeamMemberListWithUserInfo(
            teamId.toString(),
            "",
            200,
            V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL,
            object :
                FetchCallback<TeamMemberListResult?> {
                override fun onSuccess(param: TeamMemberListResult?) {
                    LogUtils.log(TAG2, "getTeamMemberListWithUserInfo onSuccess")
                    param?.run {
                        if (memberList != null) {
                            // An empty member list leaves the title, owner header and rows as they
                            // were.
                            if (memberList?.size!! > 0) {
                                val resultList =
                                    memberList as MutableList<TeamMemberWithUserInfo>
                                // The count is taken before the owner is removed, so it includes
                                // the owner.
                                binding.tvTitle.text = "群成员(${resultList.size})"
                                // The owner is removed with removeAt during the loop, which is
                                // followed at once by break, so the indices are not read again
                                // after the removal.
                                for (index in resultList.indices) {
                                    // 获悉群主
                                    if (ownerId == resultList[index].userInfo?.accountId) {
                                        binding.tvOwnerName.text =
                                            resultList[index].userInfo?.name
                                        binding.ivOwner.loadWithOptions(
                                            resultList[index].userInfo?.avatar,
                                            4.dp,
                                            ImageView.ScaleType.CENTER_CROP,
                                            R.drawable.ic_default_avatar.toDrawable()
                                        )
                                        binding.ivOwner.setOnClickListener {
                                            if (ownerId == IMKitClient.account()) {
                                                Router2.navigate(
                                                    this@ChatTeamMateActivity,
                                                    WebUrls.getExchangeUrl(),
                                                    true,
                                                    null
                                                )
                                            } else
                                                Router2.navigate(
                                                    this@ChatTeamMateActivity,
                                                    AppConfig.get().webPortal + UriEx.appendQueryParam(
                                                        "/fe/spark-wish/pages/guest/index",
                                                        "userId",
                                                        ownerId
                                                    ),
                                                    true,
                                                    null
                                                )
                                        }
                                        // 群主单独展示，不放入成员列表
                                        resultList.removeAt(index)
                                        break
                                    }
                                }
                                // Cast to ArrayList so the result can be kept in list and reversed
                                // in place.
                                list = resultList as ArrayList<TeamMemberWithUserInfo>
                                list.reverse()
                                // Join status is requested only when group_id is present and
                                // non-empty; otherwise no rows are rendered from this load.
                                val groupJson = JsonParser.parseString(groupId).asJsonObject
                                if (groupJson.has("group_id") && !StringUtils.isEmpty(groupJson.get("group_id").asString)) {
                                    val groupIdJson = groupJson.get("group_id")
                                    //要查的用户ID列表
                                    val searchArr = ArrayList<String>()
                                    // A snapshot taken here keeps the pairing below aligned with
                                    // searchArr even if list is cleared or reloaded while the
                                    // request runs.
                                    val members = ArrayList(list)
                                    for (teammate in list) {
                                        searchArr.add(teammate.userInfo?.accountId.toString())
                                    }
                                    // 用工作线程请求接口
                                    scope.launch {
                                        // postUserJoin runs on the IO dispatcher of scope, off the
                                        // main thread.
                                        val result = NetworkModule.apiService.postUserJoin(
                                            PostUserBean(
                                                groupIdJson.asString,
                                                searchArr
                                            )
                                        )

                                        // Cleared before the result is checked, so a failed or
                                        // empty response leaves users empty while the adapter
                                        // still shows earlier rows.
                                        users.clear()

                                        when (result) {
                                            is ApiResult.Success -> {
                                                if ((result.response?.size ?: 0) > 0) {
                                                    // 在主线程更新 UI
                                                    withContext(Dispatchers.Main) {
                                                        val response =
                                                            result.response as ArrayList<JoinResultBean>
                                                        for (idx in response.indices) {
                                                            // Response and members are paired by position, not
                                                            // looked up by ID. With members [a, b, c] and
                                                            // response [a, c], index 0 matches a, while index 1
                                                            // compares c with b and is dropped.
                                                            if (response[idx].userId == members[idx].userInfo?.accountId) {
                                                                val aUser = UserCircleBean(
                                                                    response[idx].isJoined,
                                                                    members[idx]
                                                                )
                                                                users.add(aUser)
                                                            }
                                                        }
                                                        renderUsers(users)
                                                    }
                                                } else {
                                                    // A successful call with no entries is reported to
                                                    // the user and logged, and no rows are rendered.
                                                    ToastUtils.showLong("用户圈子数据有误")

                                                    LogUtils.log(
                                                        TAG2,
                                                        "postUserJoin:  response为null"
                                                    )
                                                }
                                            }
                                            // 错误处理逻辑
                                            else -> {
                                                // Any non-success ApiResult shows a failure toast
                                                // and logs, and nothing is rendered.
                                                ToastUtils.showLong("查询用户圈子身份失败")

                                                LogUtils.log(
                                                    TAG2,
                                                    "postUserJoin:  error"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    LogUtils.log(TAG2, "getTeamMemberListWithUserInfo onError${errorCode}---${errorMsg}")
                    // On failure the title drops the count; the owner header and rows are not
                    // changed.
                    binding.tvTitle.text = "群成员"
                }
            })
    }

    companion object {
        const val ROUTE_HOST = "chatTeamMate"

        //页面标识
        const val TAG2 = "ChatTeamMateActivity"

        //路由地址
        const val ROUTE_URL = "xfsparkapp://" + ROUTE_HOST

        //参数 团队ID
        const val TEAM_ID_KEY = "teamId"

        //参数 含group_id的JSON
        const val GROUP_ID_KEY = "groupId"

    }
}
