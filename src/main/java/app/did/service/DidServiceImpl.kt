/*
 * Calls a remote DID service for password, real-name, face-token, phone and certificate
 * operations, and each operation posts named string fields to one DidApiEndpoint. Every
 * RealNameAuthApi method goes through request, which hands the pairs and DidManager.extras to
 * postEncrypted. Next comes applyCheckResponse, which turns any code other than 200 into a
 * DorvaTraDidException error. Last, a map either drops the body to Unit or pulls out the data
 * object or one of its fields with requireData. A missing field therefore fails the Single with
 * DATA_ERROR instead of emitting null, and no state is kept between calls.
 */
package app.did.service

import android.util.Log
import app.did.DidErrorCode
import app.did.DidManager
import app.identity.model.BaseResponse
import app.identity.model.CheckDidExistResponse
import app.identity.model.CheckNameIdentityFaceResponse
import app.identity.model.CheckPasswordExistResponse
import app.identity.model.CreateDidResponse
import app.identity.model.GetCertificateResponse
import app.identity.model.GetDidResponse
import app.identity.model.GetTokenResponse
import app.identity.model.PrivacyTipInfoResponse
import app.identity.model.PrivacyTipInfoResult
import app.identity.model.VerifyCertificateResponse
import app.network.DidApiEndpoint
import com.dorvatra.did.lib.export.DorvaTraDidException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

/**
 * RealNameAuthApi 的具体实现
 */
internal class DidServiceImpl : RealNameAuthApi {

    /**
     * 登陆
     * @param did DID
     * @param password DID密码
     */
    override fun login(did: String, password: String): Single<Unit> {
        // Sends the DID as did and the password as sp; the body is dropped, so the Single succeeds
        // only when the code is 200.
        return request(
            DidApiEndpoint.VERIFY_PASSWORD, BaseResponse::class.java,
            "did" to did,
            "sp" to password
        ).applyCheckResponse()
            .map { }
    }

    /**
     * 是否已设置DID密码
     * @param did DID
     */
    override fun isRealNameBound(did: String): Single<Boolean> {
        // Emits data.status as it is; a null data or a null status fails with DATA_ERROR rather
        // than defaulting to false.
        return request(
            DidApiEndpoint.CHECK_PASSWORD_EXIST, CheckPasswordExistResponse::class.java,
            "did" to did
        ).applyCheckResponse()
            .map { requireData(it.data?.status, it.toString()) }
    }

    /**
     * 验证人脸识别后的token是否是当前用户的
     * @param name 名字
     * @param identityNum 正号
     * @param faceToken 人脸识别后生成的
     */
    override fun verifyFace(
        name: String,
        identityNum: String,
        faceToken: String
    ): Single<String> {
        // The three arguments go out as realName, cardNo and token, and the result is data.token,
        // which must be non-null.
        return request(
            DidApiEndpoint.CHECK_NAME_IDENTITY_FACE,
            CheckNameIdentityFaceResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum,
            "token" to faceToken
        ).applyCheckResponse()
            .map { requireData(it.data?.token, it.toString()) }
    }

    /**
     * 创建DID
     * @param name 名字
     * @param identityNum 正号
     */
    override fun getFaceToken(name: String, identityNum: String): Single<String> {
        // Posts to CREATE_DID and emits data.did, so the returned string is the did field of the
        // create response.
        return request(
            DidApiEndpoint.CREATE_DID, CreateDidResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum
        ).applyCheckResponse()
            .map { requireData(it.data?.did, it.toString()) }
    }

    /**
     * 查询DID是否存在，存在时返回DID，否则返回空字符串
     * @param name 名字
     * @param identityNum 证号
     */
    override fun getIdentityToken(name: String, identityNum: String): Single<String> {
        // Only status == true reads did, which must then be present. Status false, a null status
        // or a null data all give an empty string. For example, {status:false} yields "" while
        // {status:true, did:null} fails with DATA_ERROR.
        return request(
            DidApiEndpoint.CHECK_DID_EXIST, CheckDidExistResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum
        ).applyCheckResponse()
            .map { if (it.data?.status == true) requireData(it.data?.did, it.toString()) else "" }
    }

    /**
     * 获取配置信息
     * @param name 配置名
     */
    override fun fetchTip(name: RealNameAuthApi.AuthTip): Single<PrivacyTipInfoResult> {
        // The enum constant's name string is sent as the name field, and the whole data object is
        // returned.
        return request(
            DidApiEndpoint.GET_CONFIG_INFO, PrivacyTipInfoResponse::class.java,
            "name" to name.name
        ).applyCheckResponse()
            .map { requireData(it.data, it.toString()) }
    }

    /**
     * 根据token查询DID
     * @param name 名字
     * @param identityNum 证号
     */
    override fun getVerifyToken(name: String, identityNum: String, token: String): Single<String> {
        return request(
            DidApiEndpoint.GET_DID_BY_TOKEN,
            GetDidResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum,
            "token" to token
        ).applyCheckResponse().map {
            // The token argument is posted alongside name and card number; a missing did fails the
            // Single.
            requireData(it.data?.did, it.toString())
        }
    }

    /**
     * 验证DID的证书是否有效
     * @param did DID地址
     * @param certificate 证书
     */
    override fun verifyCertificate(
        did: String,
        certificate: String
    ): Single<Boolean> {
        return request(
            DidApiEndpoint.VERIFY_CERTIFICATE,
            VerifyCertificateResponse::class.java,
            "did" to did,
            "vc" to certificate
        ).applyCheckResponse().map {
            // The certificate goes out as vc. A 200 response with status false emits false, which
            // is a different path from the error raised for a non-200 code.
            requireData(it.data?.status, it.toString())
        }
    }

    /**
     * 查询用户的姓名，身份证号是否和针对DID绑定过
     *
     * @param did DID
     * @param name 姓名
     * @param identityNum 身份证号
     */
    override fun bindRealName(
        did: String,
        name: String,
        identityNum: String
    ): Single<Unit> {
        // Success carries no data: a 200 code is the only signal, and any other code reaches the
        // subscriber as a DorvaTraDidException.
        return request(
            DidApiEndpoint.CHECK_NAME_IDENTITY_MATCHES_DID, BaseResponse::class.java,
            "did" to did,
            "realName" to name,
            "cardNo" to identityNum
        ).applyCheckResponse()
            .map { }
    }

    /**
     * 绑定姓名，身份证号，手机号和生成的DID证书
     *
     * @param name 姓名
     * @param identityNum 身份证号
     * @param phoneNum 手机号
     *
     * @return 返回DID证书
     */
    override fun bindInfoWithToken(
        did: String, name: String, identityNum: String, phoneNum: String, token: String
    ): Single<String> {
        // Five fields are posted, and the emitted string is data.vc from the certificate response.
        return request(
            DidApiEndpoint.GET_CERTIFICATE, GetCertificateResponse::class.java,
            "did" to did,
            "realName" to name,
            "cardNo" to identityNum,
            "phone" to phoneNum,
            "token" to token
        ).applyCheckResponse()
            .map { requireData(it.data?.vc, it.toString()) }
    }


    /**
     * 验证姓名，身份号，手机号是否和DID绑定过
     *
     * @param name 姓名
     * @param identityNum 身份号
     * @param phoneNum 手机号
     */
    override fun bindPhone(
        name: String,
        identityNum: String,
        phoneNum: String
    ): Single<Unit> {
        // As in bindRealName, only the response code matters, and the body is mapped to Unit.
        return request(
            DidApiEndpoint.CHECK_NAME_IDENTITY_PHONE, BaseResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum,
            "phone" to phoneNum
        ).applyCheckResponse()
            .map { }
    }

    /**
     * 根据姓名，身份证号和手机号信息，获取token值
     *
     * @param name 姓名
     * @param identityNum 身份证号
     * @param phoneNum 手机号
     */
    override fun streamVerifyCode(
        name: String, identityNum: String, phoneNum: String
    ): Maybe<String> {
        // This is the only call here that returns Maybe rather than Single.
        return request(
            DidApiEndpoint.GET_TOKEN_BY_NAME_IDENTITY_PHONE, GetTokenResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum,
            "phone" to phoneNum
        )
            .applyCheckResponse()
            .map<String> { requireData(it.data?.token, it.toString()) }.toMaybe()
    }

    /**
     * 根据姓名／身份证号信息请求token
     *
     * @param name 姓名
     * @param identityNum 身份证号
     */
    override fun checkRealName(name: String, identityNum: String): Single<Unit> {
        // The reply is parsed as BaseResponse and mapped to Unit, so nothing beyond the code is
        // read from the GET_TOKEN_BY_NAME_IDENTITY response.
        return request(
            DidApiEndpoint.GET_TOKEN_BY_NAME_IDENTITY, BaseResponse::class.java,
            "realName" to name,
            "cardNo" to identityNum
        ).applyCheckResponse()
            .map { }
    }

    /**
     * 使用姓名，身份证号，token重置密码
     *
     * @param did DID
     * @param name 姓名
     * @param newPwd 新的密码
     * @param identityNum 身份证号
     * @param token token
     */
    override fun resetPasswordByIdentity(
        did: String, newPwd: String, name: String,
        identityNum: String, token: String
    ): Single<Unit> {
        // The new password is sent under newSp rather than sp, together with the identity fields
        // and the token.
        return request(
            DidApiEndpoint.RESET_PASSWORD, BaseResponse::class.java,
            "did" to did,
            "newSp" to newPwd,
            "realName" to name,
            "cardNo" to identityNum,
            "token" to token
        ).applyCheckResponse()
            .map { }
    }


    /**
     * 设置DID密码
     *
     * @param did DID
     * @param password 密码
     * @param token token
     */
    override fun verifyPassword(did: String, password: String, token: String): Single<Unit> {
        // Posts to SET_PASSWORD with did, sp and token; only the code decides success.
        return request(
            DidApiEndpoint.SET_PASSWORD, BaseResponse::class.java,
            "did" to did,
            "sp" to password,
            "token" to token
        ).applyCheckResponse()
            .map { }
    }


    /**
     * 数据为空时抛出 DATA_ERROR
     */
    @Throws(DorvaTraDidException::class)
    fun <T : Any> requireData(params: T?, errMsg: String): T {
        // The Elvis operator returns params when it is non-null; otherwise it throws the
        // DATA_ERROR exception built from errMsg. Because callers run this inside map, RxJava
        // delivers that exception as onError.
        return params ?: throw DidErrorCode.DATA_ERROR.toDorvaTraException(errMsg)
    }

    /**
     * code 不为 200 时抛出 DorvaTraDidException
     */
    fun <T : BaseResponse> Single<T>.applyCheckResponse(): Single<T> {
        // compose applies the check as a transformer, so it chains as an extension on any Single
        // whose item is a BaseResponse subtype.
        return compose {
            it.map {
                // A null code also differs from 200 and so fails too. For example, code 200 passes
                // through, code 500 throws with 500, and a null code throws with
                // DidErrorCode.UNKNOWN_ERROR.code.
                if (it.code != 200) {
                    // A fresh Throwable is passed as the cause, and the server msg is passed as
                    // the message.
                    throw DorvaTraDidException(
                        it.code ?: DidErrorCode.UNKNOWN_ERROR.code, Throwable(), it.msg
                    )
                }
                // Passing the same response on keeps its type T, so later maps can read its data.
                it
            }
        }
    }

    /**
     * Builds the Single for one call; params are (field name, value) pairs, and responseType fixes
     * the T that the returned Single emits.
     */
    fun <T : BaseResponse> request(
        endPoint: DidApiEndpoint,
        responseType: Class<T>,
        vararg params: Pair<String, String>
    ): Single<T> {
        // The endpoint name is logged at error level only when DidManager.isEnabled() returns
        // true.
        if (DidManager.isEnabled()) Log.e("ggg", endPoint.toString())
        // The spread operator passes the vararg pairs on unchanged, together with
        // DidManager.extras.
        return endPoint.postEncrypted(DidManager.extras, responseType, *params)
    }
}
