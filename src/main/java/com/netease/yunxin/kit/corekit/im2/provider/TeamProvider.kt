/*
 * Exposes the NIM V2 team service as one singleton of thin wrappers, each passing its arguments
 * through unchanged to the service and adapting the service's success and failure lambdas.
 * Callback variants send the result to FetchCallback.onSuccess, or send the error's code and desc
 * to onError. Suspend variants wrap the same call in suspendCoroutine and resume with a ResultInfo
 * holding either the data or success = false plus an ErrorMsg. The only shared state is the lazily
 * obtained service, so the lookup happens on the first call rather than when the object loads.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state of its own beyond teamService, so callers from any screen share the same service
 * instance.
 */
object TeamProvider {

  /**
   * Kotlin's default lazy is synchronized, so the service is fetched once even if the first calls
   * race on different threads, and every method below reuses that instance.
   */
  private val teamService by lazy {
    NIMClient.getService(
      V2NIMTeamService::class.java
    )
  }

  @JvmStatic
  fun getTeamInfoByIds(
    teamIds: List<String>,
    teamType: V2NIMTeamType,
    callback: FetchCallback<List<V2NIMTeam>>?
  ) {
    // With a null callback the request is still sent, but its result and any error are dropped.
    teamService.getTeamInfoByIds(
      teamIds,
      teamType,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * This overload differs from the callback version only by having no callback parameter. Its
   * coroutine stays suspended until one of the two lambdas runs; suspendCoroutine wires in no
   * timeout and no cancellation.
   */
  suspend fun getTeamInfoByIds(
    teamIds: List<String>,
    teamType: V2NIMTeamType
  ): ResultInfo<List<V2NIMTeam>> {
    // On failure the error is folded into the return value instead of being thrown. For example,
    // code 404 with desc "x" becomes ResultInfo(success = false, msg = ErrorMsg(404, "x")), so
    // callers must check success before reading the data.
    return suspendCoroutine { continuation ->
      teamService.getTeamInfoByIds(
        teamIds,
        teamType,
        { continuation.resume(ResultInfo(it)) },
        { error ->
          continuation.resume(ResultInfo(success = false, msg = ErrorMsg(error.code, error.desc)))
        })
    }
  }

  /**
   * The success value is declared nullable, so onSuccess may receive null.
   */
  fun acceptInvite(
    invitationInfo: V2NIMTeamJoinActionInfo,
    callback: FetchCallback<V2NIMTeam?>? = null
  ) {
    teamService.acceptInvitation(
      invitationInfo,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * The argument is handed to acceptJoinApplication despite its name. java.lang.Void has no
   * instances, so onSuccess here can only receive null; the same holds for every
   * FetchCallback<Void?> below.
   */
  fun acceptJoinApplication(
    invitationInfo: V2NIMTeamJoinActionInfo,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.acceptJoinApplication(
      invitationInfo,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }


  /**
   * Registers directly on the service. Each listener added here stays registered until it is
   * passed to removeTeamListener.
   */
  fun addTeamListener(listener: V2NIMTeamListener) {
    teamService.addTeamListener(listener)
  }

  fun applyJoinTeam(
    teamId: String,
    teamType: V2NIMTeamType,
    postscript: String,
    callback: FetchCallback<V2NIMTeam?>? = null
  ) {
    // The postscript is forwarded as given, with no trimming or length check.
    teamService.applyJoinTeam(
      teamId,
      teamType,
      postscript,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * The nullable s and config default to null and are passed to the service as null when omitted.
   */
  fun createTeam(
    teamParam: V2NIMCreateTeamParams,
    accountList: List<String>,
    s: String? = null,
    config: V2NIMAntispamConfig? = null,
    callback: FetchCallback<V2NIMCreateTeamResult>? = null
  ) {
    teamService.createTeam(
      teamParam,
      accountList,
      s,
      config,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  fun dismissTeam(
    teamId: String,
    teamType: V2NIMTeamType,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.dismissTeam(
      teamId,
      teamType,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Unlike the other methods this one is synchronous: it returns the service's count directly,
   * with no callback or error path.
   */
  fun getJoinedTeamCount(teamTypeList: List<V2NIMTeamType>): Int {
    return teamService.getJoinedTeamCount(teamTypeList)
  }

  fun getJoinedTeamList(callback: FetchCallback<List<V2NIMTeam>>) {
    // Passes null as the type filter, whereas getJoinedTeamListByType passes a one-element list.
    // The callback is non-null here, so a result is always delivered to someone.
    teamService.getJoinedTeamList(null,
      { callback.onSuccess(it) },
      { error -> callback.onError(error.code, error.desc) })
  }

  fun getJoinedTeamListByType(teamType: V2NIMTeamType, callback: FetchCallback<List<V2NIMTeam>>) {
    teamService.getJoinedTeamList(listOf(teamType),
      { callback.onSuccess(it) },
      { error -> callback.onError(error.code, error.desc) })
  }

  /**
   * The team type is fixed to V2NIM_TEAM_TYPE_NORMAL; getTeamInfoByType is the variant for any
   * other type.
   */
  fun getTeamInfo(tid: String, callback: FetchCallback<V2NIMTeam>? = null) {
    teamService.getTeamInfo(tid, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  fun getTeamInfoByType(tid: String, teamType: V2NIMTeamType, callback: FetchCallback<V2NIMTeam>) {
    teamService.getTeamInfo(tid, teamType,
      { callback.onSuccess(it) },
      { error -> callback.onError(error.code, error.desc) })
  }

  suspend fun getTeamJoinActionInfoList(
    option: V2NIMTeamJoinActionInfoQueryOption
  ): ResultInfo<V2NIMTeamJoinActionInfoResult> {
    // Same resume pattern as the suspend getTeamInfoByIds: a failure yields success = false rather
    // than an exception.
    return suspendCoroutine { continuation ->
      teamService.getTeamJoinActionInfoList(option,
        { continuation.resume(ResultInfo(it)) },
        { error ->
          continuation.resume(ResultInfo(success = false, msg = ErrorMsg(error.code, error.desc)))
        })
    }
  }

  /**
   * Option defaults to null and is forwarded as null; the callback's result type is declared
   * nullable.
   */
  fun getTeamMemberList(
    tid: String,
    teamType: V2NIMTeamType,
    option: V2NIMTeamMemberQueryOption? = null,
    callback: FetchCallback<V2NIMTeamMemberListResult?>? = null
  ) {
    teamService.getTeamMemberList(tid, teamType, option,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Returns the same member query as getTeamMemberList, but as a ResultInfo with a non-null result
   * type instead of through a callback.
   */
  suspend fun getTeamMemberListCoroutine(
    tid: String,
    teamType: V2NIMTeamType,
    option: V2NIMTeamMemberQueryOption? = null
  ): ResultInfo<V2NIMTeamMemberListResult> {
    return suspendCoroutine { continuation ->
      teamService.getTeamMemberList(tid, teamType, option,
        { continuation.resume(ResultInfo(it)) },
        { error ->
          continuation.resume(ResultInfo(success = false, msg = ErrorMsg(error.code, error.desc)))
        }
      )
    }
  }

  /**
   * Looks members up by account ids within one team; the success list is declared nullable.
   */
  fun getTeamMemberListByIds(
    tid: String,
    teamType: V2NIMTeamType,
    memberList: List<String>,
    callback: FetchCallback<List<V2NIMTeamMember>?>? = null
  ) {
    teamService.getTeamMemberListByIds(tid, teamType, memberList,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) }
    )
  }

  /**
   * Suspend twin of the callback variant above, resolved by the absence of a callback; the
   * result's list stays nullable.
   */
  suspend fun getTeamMemberListByIds(
    tid: String,
    teamType: V2NIMTeamType,
    memberList: List<String>
  ): ResultInfo<List<V2NIMTeamMember>?> {
    return suspendCoroutine { continuation ->
      teamService.getTeamMemberListByIds(tid, teamType, memberList,
        { continuation.resume(ResultInfo(it)) },
        { error ->
          continuation.resume(ResultInfo(success = false, msg = ErrorMsg(error.code, error.desc)))
        }
      )
    }
  }

  /**
   * On success the callback receives a nullable list of account strings from the service.
   */
  fun inviteMember(
    teamId: String,
    teamType: V2NIMTeamType,
    accounts: List<String>,
    s: String? = null,
    callback: FetchCallback<List<String>?>? = null
  ) {
    teamService.inviteMember(teamId, teamType, accounts, s,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * All accounts in the list are sent in a single request, and one callback reports the outcome.
   */
  fun kickMember(
    teamId: String,
    teamType: V2NIMTeamType,
    accounts: List<String>,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.kickMember(teamId, teamType, accounts,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Takes the team type explicitly, unlike getTeamInfo, so it works for any team type.
   */
  fun leaveTeam(teamId: String, teamType: V2NIMTeamType, callback: FetchCallback<Void?>? = null) {
    teamService.leaveTeam(teamId, teamType,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * The optional s is forwarded with the join action info to rejectInvitation.
   */
  fun rejectInvite(
    invitationInfo: V2NIMTeamJoinActionInfo,
    s: String? = null,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.rejectInvitation(invitationInfo, s,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Same shape as rejectInvite, but calls rejectJoinApplication.
   */
  fun rejectJoinApplication(
    invitationInfo: V2NIMTeamJoinActionInfo,
    s: String? = null,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.rejectJoinApplication(invitationInfo, s,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Unregisters a listener previously passed to addTeamListener.
   */
  fun removeTeamListener(listener: V2NIMTeamListener) {
    teamService.removeTeamListener(listener)
  }

  fun setTeamChatBannedMode(
    teamId: String,
    teamType: V2NIMTeamType,
    mode: V2NIMTeamChatBannedMode,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.setTeamChatBannedMode(teamId, teamType, mode,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Applies to one account; the Boolean z is forwarded unchanged as the service's fourth argument.
   */
  fun setTeamMemberChatBannedStatus(
    teamId: String,
    teamType: V2NIMTeamType,
    account: String,
    z: Boolean,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.setTeamMemberChatBannedStatus(teamId, teamType, account, z,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * The Boolean z is forwarded unchanged alongside the new owner's account.
   */
  fun transferTeamOwner(
    teamId: String,
    teamType: V2NIMTeamType,
    account: String,
    z: Boolean,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.transferTeamOwner(teamId, teamType, account, z,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  fun updateSelfTeamMemberInfo(
    teamId: String,
    teamType: V2NIMTeamType,
    updateSelfParam: V2NIMUpdateSelfMemberInfoParams,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.updateSelfTeamMemberInfo(teamId, teamType, updateSelfParam,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Calls the service's updateTeamInfo; a null config is passed through as null.
   */
  fun updateTeam(
    teamId: String,
    teamType: V2NIMTeamType,
    updateTeamParams: V2NIMUpdateTeamInfoParams,
    config: V2NIMAntispamConfig? = null,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.updateTeamInfo(teamId, teamType, updateTeamParams, config,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Sets the nick of the given account in the team, which need not be the current user.
   */
  fun updateTeamMemberNick(
    teamId: String,
    teamType: V2NIMTeamType,
    account: String, nick: String,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.updateTeamMemberNick(teamId, teamType, account, nick,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * Applies one role to every account in memberList in a single call.
   */
  fun updateTeamMemberRole(
    teamId: String,
    teamType: V2NIMTeamType,
    memberList: List<String>,
    memberRole: V2NIMTeamMemberRole,
    callback: FetchCallback<Void?>? = null
  ) {
    teamService.updateTeamMemberRole(teamId, teamType, memberList, memberRole,
      { callback?.onSuccess(it) },
      { error -> callback?.onError(error.code, error.desc) })
  }

}
