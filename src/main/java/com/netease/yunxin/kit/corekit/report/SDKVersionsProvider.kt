/*
 * Supplies the IM and NERTC SDK version strings as event properties. The map is built once, on the
 * first provideProperties call. Each version is read through reflection, and any exception turns
 * that version into an empty string rather than an error.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

object SDKVersionsProvider : EventPropertyProvider {

    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val IMMethodName = "getSDKVersion"
    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTCMethodName = "version"
    private const val RTCFieldName = "versionName"

    /**
     * Being lazy, the map is computed once, and every later call returns the same map.
     */
    private val sdkVersions by lazy {
        mapOf("imVersion" to getIMVersion(), "nertcVersion" to getRTCVersion())
    }

    /**
     * 获取IM的版本
     */
    private fun getIMVersion(): String {
        return try {
            val getSdkVersion = NIMClient::class.java.getDeclaredMethod(IMMethodName)
            // The method is static, so it is invoked with a null receiver.
            getSdkVersion.invoke(null)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取NERTC的版本
     */
    private fun getRTCVersion(): String {
        return try {
            // Looking the class up by name lets this run when NERtc is absent; the lookup failure
            // lands in the catch.
            val nertcClazz = Class.forName(RTCClassName)
            val getVersion = nertcClazz.getDeclaredMethod(RTCMethodName)
            val versionObj = getVersion.invoke(null)
            val versionField = versionObj.javaClass.getDeclaredField(RTCFieldName)
            versionField.get(versionObj)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return sdkVersions
    }

}
