/*
 * Keeps the current login state as a LoginResponse, stored as JSON in the key-value store under
 * the module and key constants and read back once when the object is first used. Updating or
 * logging out replaces that info and saves it, but doesn't notify listeners; callers have to call
 * notifyLogin or notifyLogout themselves.
 */
package app.user

import app.network2.ApiService
import app.network2.NetworkModule
import app.network2.ServiceHub
import storage.KeyValueStore
import com.xf.mall.api.model.user.LoginResponse
import com.squareup.moshi.JsonAdapter

object UserSession {

    const val moduleName = "userInfoModule"
    const val infoKey = "userInfo"
    private var codec: JsonAdapter<LoginResponse> = ServiceHub.moshi().adapter(LoginResponse::class.java)
    @get:JvmName("apiStore") private val store by lazy { NetworkModule.apiService }

    // 回调lambda，用于用户状态变化时通知观察者
    private val listeners = ArrayList<(Boolean, Boolean) -> Unit>()

    /**
     * Loaded from storage at initialization, which relies on codec being declared above, since
     * property initializers run in order.
     */
    @JvmStatic
    var currentInfo: LoginResponse = loadUserInfo()


    @JvmStatic
    fun initialize() {
    }

    //是否登录
    @JvmStatic
    fun isLoggedIn(): Boolean = currentInfo.isLogin()



    /**
     * 添加用户持久化后的回调监听
     * @param callback 第一个参数为登录状态，第二个参数为是否为首次或注册后加载
     */
    fun addListener(callback: (Boolean, Boolean) -> Unit) {
        listeners.add(callback)
        // A new listener gets the current state at once, with the second flag true.
        if(isLoggedIn()) callback(true,true) else callback(false,true)
    }

    /**
     * 设置用户信息更新回调
     */
    fun setUpdateCallback(callback: ((LoginResponse) -> Unit)? = null) {
    }

    fun getStore(): ApiService = store

    fun loadUserInfo():LoginResponse{
        val str= KeyValueStore.getString(moduleName, infoKey, null)
        return try {
            // Any exception while decoding, or a null result, gives a fresh LoginResponse.
            codec.fromJson(str)
        }catch (_:Exception){
            null
        } ?: LoginResponse()
    }


    fun saveUserInfo() {
            KeyValueStore.putString(moduleName, infoKey, codec.toJson(currentInfo))
    }

    fun notifyLogin(){
        listeners.forEach { it.invoke(true,false) }
    }

    fun notifyLogout() {
        listeners.forEach { it.invoke(false,false) }
    }

    fun removeListener(listener: (Boolean, Boolean) -> Unit) {
        listeners.remove(listener)
    }

    fun updateUserInfo(userInfo: LoginResponse) {
            currentInfo= userInfo
            saveUserInfo()
    }

    fun logout() {
        // The stored JSON is overwritten with a default LoginResponse rather than removed.
        currentInfo = LoginResponse()
        saveUserInfo()
    }
}
