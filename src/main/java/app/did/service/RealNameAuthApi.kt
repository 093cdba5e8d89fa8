/*
 * Declares the reactive contract for real-name identity work keyed by name and identity number. It
 * covers checks, binding to a did or a phone, face and verification tokens, password login and
 * reset, certificate checks and privacy tip lookup.
 */
package app.did.service

import app.identity.model.PrivacyTipInfoResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

/**
 * Every call returns a Single except streamVerifyCode, which returns a Maybe.
 */
interface RealNameAuthApi {

    /**
     * The closed set of tip kinds that fetchTip accepts, so a tip cannot be requested by free
     * text.
     */
    enum class AuthTip {
        E2_PROTOCOL,
        LIVE_CHECK_TIPS,
        E3_CHECK_TIPS,
    }

    /**
     * Unit results carry no data, so success or an error signal is the only outcome a caller sees.
     */
    fun checkRealName(name: String, identityNum: String): Single<Unit>

    fun bindRealName(did: String, name: String, identityNum: String): Single<Unit>

    fun bindPhone(name: String, identityNum: String, phoneNum: String): Single<Unit>
    /**
     * The String results arrive as a Maybe, unlike the single-result calls around it.
     */
    fun streamVerifyCode(name: String, identityNum: String, phoneNum: String): Maybe<String>

    fun verifyPassword(did: String, password: String, token: String): Single<Unit>

    fun getFaceToken(name: String, identityNum: String): Single<String>

    fun getVerifyToken(name: String, identityNum: String, faceToken: String): Single<String>
    fun verifyCertificate(did: String, certificate: String): Single<Boolean>
    fun resetPasswordByIdentity(did: String, newPwd: String, name: String, identityNum: String, token: String): Single<Unit>
    fun fetchTip(name: AuthTip): Single<PrivacyTipInfoResult>

    fun login(did: String, password: String): Single<Unit>

    fun isRealNameBound(did: String): Single<Boolean>

    fun getIdentityToken(name: String, identityNum: String): Single<String>

    fun bindInfoWithToken(did: String, name: String, identityNum: String, phoneNum: String, token: String): Single<String>

    fun verifyFace(name: String, identityNum: String, token: String): Single<String>
}
