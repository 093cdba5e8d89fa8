package app.did.service

import app.identity.model.PrivacyTipInfoResult
import io.reactivex.rxjava3.core.Single as RxSingle
import io.reactivex.rxjava3.core.Maybe as RxStream

/**
 * Every call returns an RxSingle except streamVerifyCode, which returns an RxStream.
 */
interface RealNameAuthApi {

    /**
     * These values are the only tips that fetchTip accepts.
     */
    enum class AuthTip {
        E2_PROTOCOL,
        LIVE_CHECK_TIPS,
        E3_CHECK_TIPS,
    }

    fun checkRealName(name: String, identityNum: String): RxSingle<Unit>

    fun bindRealName(did: String, name: String, identityNum: String): RxSingle<Unit>

    fun bindPhone(name: String, identityNum: String, phoneNum: String): RxSingle<Unit>
    /**
     * The String results arrive as an RxStream, unlike the single-result calls around it.
     */
    fun streamVerifyCode(name: String, identityNum: String, phoneNum: String): RxStream<String>

    fun verifyPassword(did: String, password: String, token: String): RxSingle<Unit>

    fun getFaceToken(name: String, identityNum: String): RxSingle<String>

    fun getVerifyToken(name: String, identityNum: String, faceToken: String): RxSingle<String>
    fun verifyCertificate(did: String, certificate: String): RxSingle<Boolean>
    fun resetPasswordByIdentity(did: String, newPwd: String, name: String, identityNum: String, token: String): RxSingle<Unit>
    fun fetchTip(name: AuthTip): RxSingle<PrivacyTipInfoResult>

    fun login(did: String, password: String): RxSingle<Unit>

    fun isRealNameBound(did: String): RxSingle<Boolean>

    fun getIdentityToken(name: String, identityNum: String): RxSingle<String>

    fun bindInfoWithToken(did: String, name: String, identityNum: String, phoneNum: String, token: String): RxSingle<String>

    fun verifyFace(name: String, identityNum: String, token: String): RxSingle<String>
}
