/*
 * Renders the settings screen for a normal IM team chat, opened by router with teamId and groupId
 * filled from route attributes. On creation it injects those attributes, sets teamRepo, and then
 * runs init. init shows the team's message mute mode on a switch, wires back, all-members,
 * leave-team and mute handlers, then starts two loads: the linked circle over HTTP on an IO
 * coroutine, and the member list through TeamRepo. A successful member load sets the title count,
 * the avatar area height and the six-column avatar grid built in setupAvatarList. onRestart clears
 * the cached members and loads them again.
 */
package com.xf.mall.module.im.chat.ui.`fun`.page

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL
import com.netease.yanxuan.BindingAdapter
import com.netease.yunxin.kit.chatkit.model.TeamMemberListResult
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.xf.mall.base.BaseActivity
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ActivityChatTeamSettingBinding
import com.xf.meta.business_base.databinding.ViewAvatarItemBinding
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import config.AppConfig
import image.ext.loadWithOptions
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.UriEx as UrlUtils
import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import com.netease.yanxuan.utils.grid
import com.netease.yanxuan.utils.setup
import app.resource.ResourceUtil
import app.resource.dp
import app.resource.toDrawable
import router.Router2
import app.window.WindowUtils as WindowHelper
import app.toast.ToastDisplay
import tracking.ClickTracker
import app.web.WebUrls

@RouterAnno(host = "chatTeamSetting", desc = "群聊设置页面")
class ChatTeamSettingActivity : BaseActivity() {


    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, because init reads teamId and groupId straight away to query the
        // mute mode and build requests.
        Component.inject(this)
        binding = ActivityChatTeamSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowHelper.setFullScreen(this)
        WindowHelper.setLightStatusBar(window, true)
        // Assigned before init because init's leave handler and loadTeamMembers both use teamRepo,
        // and a lateinit read before this line would throw.
        teamRepo = TeamRepo
        init()
    }

    lateinit var binding: ActivityChatTeamSettingBinding

    lateinit var userAdapter: BindingAdapter
    /**
     * Holds only the members shown in the avatar grid, at most 12. Each successful load assigns it
     * again, and it stays unset until the first such load, so readers check isInitialized.
     */
    lateinit var memberList: ArrayList<TeamMemberWithUserInfo>

    @AttrValueAutowiredAnno("teamId")
    var teamId: String? = null

    @AttrValueAutowiredAnno("groupId")
    var groupId: String? = null

    lateinit var teamRepo: TeamRepo

    /**
     * True only while a failure callback moves the switch back. The checked-change listener then
     * returns early, so a programmatic revert does not send another mute request.
     */
    private var revertingMuteSwitch = false

    override fun onRestart() {
        super.onRestart()
        // The guard is needed because a restart can happen before any member load has succeeded.
        if (::memberList.isInitialized) {
            memberList.clear()
        }
        loadTeamMembers()
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Work runs on IO, so view
     * updates must switch to Main.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

// 所在圈子的加载逻辑：

    fun loadGroupCircle() {
        // groupId is read as a JSON object string, and a request is made only when its group_id
        // field is present and non-empty. For example, {"group_id":"42"} gives the app base URL
        // followed by the group detail path ending in /42.
        val param = JsonParser.parseString(groupId).asJsonObject
        if (param.has("group_id")) {
            if (!StringUtils.isEmpty(param.get("group_id").asString)) {
                scope.launch {
                    val url = AppConfig.getInstance().app + "/rest/c/mall/spark-web/api/1.0/group/detail/" + param.get("group_id").asString
                    // A Success with a null body or an empty name counts as bad data and only
                    // shows a toast. Every other ApiResult shows the failure toast.
                    when (val data = NetworkModule.apiService.fetchGroupDetail(url)) {
                        is ApiResult.Success -> {
                            if (data.response == null || StringUtils.isEmpty(data.response!!.name)) {
                                Logger.log(TAG_NAME, "getCircle:  数据有误" + data.response)
                                ToastDisplay.showLong("圈子数据有误")
                            } else {
                                // The coroutine runs on IO, so the circle name and its click
                                // handler are set on Main.
                                withContext(Dispatchers.Main) {
                                    binding.tvCircleName.text = data.response!!.name
                                    binding.tvCircleName.setOnClickListener {
                                        ClickTracker.trackClick(it)
                                        // The circle link is the web portal plus the group home
                                        // page, with groupId set to the same group_id used in the
                                        // request.
                                        val link = AppConfig.getInstance().webPortal + UrlUtils.appendParam(
                                            "/fe/spark-wish/pages/group/home/index",
                                            "groupId",
                                            param.get("group_id").asString
                                        )
                                        Router2.navigate(this@ChatTeamSettingActivity, link, true, null)
                                    }
                                }
                            }
                        }

                        else -> {
                            ToastDisplay.showLong("获取圈子数据失败")
                            Logger.log(TAG_NAME, "getCircle:  error")
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TEAM_ID_KEY = "teamId"
        const val GROUP_ID_KEY = "groupId"
        const val SCHEME = "xfsparkapp://chatTeamSetting"
        const val HOST = "chatTeamSetting"
        const val TAG_NAME = "ChatTeamSettingActivity"
    }

    /**
     * Makes the avatar RecyclerView a six-column grid, registers the avatar item layout and
     * binding for member models, and binds the avatar, name and tap handling for each item. It
     * then hands the adapter the current members. With 12 members this gives two full rows.
     */
    private fun setupAvatarList() {
        val rvAvatar = binding.rvAvatar
        userAdapter =
            rvAvatar.grid(6).setup {
                // 注册成员头像条目的布局及其 ViewBinding 类型
                val layoutId = R.layout.view_avatar_item
                // The registration path depends on whether TeamMemberWithUserInfo is an interface,
                // checked through the reflected class modifiers.
                if (Modifier.isInterface(TeamMemberWithUserInfo::class.java.modifiers)) {
                    t(TeamMemberWithUserInfo::class.java) { layoutId }
                } else {
                    y0()[TeamMemberWithUserInfo::class.java] = { layoutId }
                }
                T().put(layoutId, ViewAvatarItemBinding::class.java)
                G0 {
                    val model = getModel<TeamMemberWithUserInfo>()
                    getBinding<ViewAvatarItemBinding>().apply {
                        // Avatars load with 4dp rounded corners and center-crop, with the default
                        // avatar drawable as placeholder.
                        vIcon.loadWithOptions(
                            model.userInfo?.avatar,
                            cornerRadius = 4.dp,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholder = R.drawable.default_avatar.toDrawable()
                        )
                        tvName.text = model.userInfo?.name
                        vIcon.setOnClickListener {
                            ClickTracker.trackClick(it)
                            // A tap on the signed-in account's own avatar opens the user's own
                            // page. Any other member opens the guest page with userId set to that
                            // member's accountId.
                            if (model.userInfo?.accountId == IMKitClient.account()) {
                                Router2.navigate(this@ChatTeamSettingActivity, WebUrls.getWishMyPageUrl(), true, null)
                            } else {
                                val url =
                                    AppConfig.getInstance().webPortal + UrlUtils.appendParam(
                                        "/fe/spark-wish/pages/guest/index",
                                        "userId",
                                        model.userInfo?.accountId.toString()
                                    )
                                Router2.navigate(this@ChatTeamSettingActivity, url, true, null)
                            }
                        }
                    }
                }
            }
        // The adapter gets a separate ArrayList, so the clear() in onRestart empties memberList
        // without touching the list given here.
        val tmpList = arrayListOf<TeamMemberWithUserInfo>()
        tmpList.addAll(memberList)
        userAdapter.x1(tmpList)
    }

    fun init() {
        // The mute mode is read synchronously when the screen opens. Any mode other than OFF shows
        // the switch as checked.
        val setting = NIMClient.getService(V2NIMSettingService::class.java)
        val muteMode =
            setting.getTeamMessageMuteMode(teamId, V2NIM_TEAM_TYPE_NORMAL)
        if (muteMode == V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF) {
            binding.switchMult.setChecked(false)
        } else {
            binding.switchMult.setChecked(true)
        }
        binding.ivBack.setOnClickListener {
            ClickTracker.trackClick(it)
            finish()
        }

        // Each user toggle sends the matching mute mode. Success shows a toast and keeps the new
        // state, and failure reverts the switch under the revertingMuteSwitch flag.
        binding.switchMult.setOnCheckedChangeListener { buttonView, isChecked ->
            if (revertingMuteSwitch) return@setOnCheckedChangeListener
            ClickTracker.trackCheckedChanged(buttonView, isChecked)
            println("开关按钮的状态 = $isChecked")
            if (isChecked) {
                NIMClient.getService(V2NIMSettingService::class.java)
                    .setTeamMessageMuteMode(
                        teamId,
                        V2NIM_TEAM_TYPE_NORMAL,
                        V2NIM_TEAM_MESSAGE_MUTE_MODE_ON,
                        {
                            ToastDisplay.showLong("免打扰开启")
                            binding.switchMult.setChecked(true)
                        },
                        {
                            ToastDisplay.showLong("开启失败")
                            // The flag is raised around setChecked so the listener, which fires
                            // for this programmatic change, returns early. It is lowered again
                            // straight after.
                            revertingMuteSwitch = true
                            binding.switchMult.setChecked(false)
                            revertingMuteSwitch = false
                        }
                    )
            } else {
                NIMClient.getService(V2NIMSettingService::class.java)
                    .setTeamMessageMuteMode(
                        teamId,
                        V2NIM_TEAM_TYPE_NORMAL,
                        V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF,
                        {
                            ToastDisplay.showLong("免打扰关闭")
                            binding.switchMult.setChecked(false)
                        },
                        {
                            ToastDisplay.showLong("关闭失败")
                            revertingMuteSwitch = true
                            binding.switchMult.setChecked(true)
                            revertingMuteSwitch = false
                        }
                    )
            }
        }

        binding.llAlluser.setOnClickListener {
            ClickTracker.trackClick(it)
            // The toast shows only after a load has left exactly one member. Otherwise, including
            // before any load, this opens the team-mate page with teamId and groupId as query
            // parameters.
            if (::memberList.isInitialized && memberList.size == 1) {
                ToastDisplay.showLong("当前群只有群主")
            } else {
                val url = UrlUtils.appendParam(
                    UrlUtils.appendParam("xfsparkapp://chatTeamMate", "teamId", teamId.toString()),
                    "groupId",
                    groupId.toString()
                )
                Router2.navigate(this, url)
            }
        }


        // A successful leave closes the screen. Error code 109307 gets its own fixed message, and
        // any other error shows the SDK message after a prefix.
        binding.rlLeaveteam.setOnClickListener {
            ClickTracker.trackClick(it)
            teamRepo.leaveTeam(
                teamId.toString(),
                V2NIM_TEAM_TYPE_NORMAL,
                object : FetchCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        ToastDisplay.showLong("退出成功")
                        finish()
                    }

                    override fun onError(code: Int, msg: String?) {
                        if (109307 == code) {
                            ToastDisplay.showLong("圈主不能退出群聊")
                        } else {
                            ToastDisplay.showLong("退出失败:${msg}")
                        }

                    }

                }
            )
        }

        // Both loads start only after every handler is wired.
        loadGroupCircle()
        loadTeamMembers()
    }

    fun loadTeamMembers() {
        // Requests members of all roles with their user info. Only the success path changes the
        // grid.
        teamRepo.getTeamMemberListWithUserInfo(
            teamId.toString(),
            "",
            200,
            V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL,
            object : FetchCallback<TeamMemberListResult> {
                override fun onSuccess(result: TeamMemberListResult?) {
                    Logger.log(TAG_NAME, "getTeamMemberListWithUserInfo onSuccess")
                    // A null or empty result leaves the title, height and grid as they were.
                    if (result != null && result.memberList != null && result.memberList?.size!! > 0) {
                        memberList = arrayListOf()

                        val teamMembers = result.memberList
                        // The returned list is reversed in place before use, and the title counts
                        // every member returned, not just those shown.
                        val mList = teamMembers as ArrayList<TeamMemberWithUserInfo>
                        mList.reverse()
                        binding.tvTitle.text = "聊天信息(${mList.size})"
                        // 最多展示 12 个成员头像
                        if (mList.size < 13) {
                            memberList = mList
                        } else {
                            // Example: with 20 members the title reads 聊天信息(20) and the first 12
                            // of the reversed list are kept. The list is fresh from the earlier
                            // assignment, so nothing from a past load is kept.
                            for ((index, i) in mList.withIndex()) {
                                if (index < 12) {
                                    memberList.add(i)
                                }
                            }
                        }

                        val layoutParams = binding.rlRecyclerView.layoutParams

                        val params = layoutParams as ConstraintLayout.LayoutParams

                        // More than 6 avatars need two grid rows, so the area is 200dp; six or
                        // fewer fit one row at 100dp.
                        val recyclerViewHeight = if (memberList.size > 6) {
                            dp2px(200)
                        } else {
                            dp2px(100)
                        }
                        // A lone member hides the all-members entry.
                        if (memberList.size == 1) {
                            binding.llAlluser.visibility = View.GONE
                        }
                        // 设置新的高度
                        params.height = recyclerViewHeight
                        binding.rlRecyclerView.layoutParams = params
                        setupAvatarList()
                    }
                }

                // On error the title drops its count.
                override fun onError(code: Int, msg: String?) {
                    Logger.log(TAG_NAME, "getTeamMemberListWithUserInfo onError" + code + "---" + msg)
                    binding.tvTitle.text = "聊天信息"
                }
            })


    }

    // dp 转 px，四舍五入
    private fun dp2px(dp: Int): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, at density 2.75,
        // 100dp gives 275.5, which becomes 275, and 200dp gives 550.5, which becomes 550.
        return (dp * ResourceUtil.getResources2().displayMetrics.density + 0.5f).toInt()
    }

}
