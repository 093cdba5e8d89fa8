/*
 * Caches H5 web resources on disk and serves them to a WebView in place of network loads. init
 * reads a remote switch, creates the cache directories and loads two stored configs: the last
 * finished one, which interception reads, and an in-progress one. startUpdate runs on an IO
 * coroutine. It reads remote config strings and fetches each prefix-match config, then builds a
 * local model. It merges that model with both stored models to reuse files whose md5 still
 * matches, downloads or unpacks whatever is missing, and persists progress after each item.
 * shouldInterceptRequest looks the URL up in lastConfig, first by exact URL and then by prefix,
 * and answers with a file stream. Both in-memory configs are assigned only in loadLocalConfig, so
 * a finished update becomes visible to interception only after the next init.
 */
package webview.cache

import android.app.Application
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.ext.toJson
import app.journal.FileNames
import storage.ZipUtils
import app.network2.NetworkModule
import config.AppConfig
import core.AppContext
import com.netease.libs.yxsecurity.encrypt.CryptoUtil
import com.xf.mall.webview.rescache.model.local.LocalFullMatchModel
import com.xf.mall.webview.rescache.model.local.LocalPrefixMatchModel
import com.xf.mall.webview.rescache.model.local.LocalWebViewResCacheModel
import com.xf.mall.webview.rescache.model.response.FullMatchModel
import com.xf.mall.webview.rescache.model.response.PrefixMatchConfigModel
import com.xf.mall.webview.rescache.model.response.PrefixMatchModel
import json2.MoshiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import config.AppConfig as RemoteConfig
import storage.KeyValueStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

object WebViewCacheManager {
    private const val TAG = "WebViewCacheManager"
    /**
     * Used only as the KeyValueStore namespace for the two config keys, not as a directory name.
     */
    private const val CACHE_DIR_NAME = "web_view_res_cache_20241018"
    private const val LAST_CONFIG_KEY = "web_view_res_cache_last_config_20241018"
    private const val UPDATING_CONFIG_KEY = "web_view_res_cache_updating_config_20241018"
    private const val ZIP_SUFFIX = ".zip"
    /**
     * Set from remote config in init; while false, shouldInterceptRequest returns null for every
     * request, so the WebView loads everything from the network.
     */
    var interceptEnabled = false

    val appContext: Application = AppContext.getContext()
    /**
     * Everything lives under the app's private files directory: tmp holds downloaded zips, and
     * files holds unpacked packages and single files in folders named by md5.
     */
    private val cacheRoot = appContext.filesDir.absolutePath + "/web_view_res_cache/"
    private val tmpDir = cacheRoot + "tmp/"
    private val filesDir = cacheRoot + "files/"

    /**
     * Stays an empty model until loadLocalConfig finds stored JSON, so nothing is intercepted
     * before init.
     */
    private var lastConfig = LocalWebViewResCacheModel()
    /**
     * Progress of an update that did not finish; startUpdate merges it in so that finished
     * downloads are not fetched again.
     */
    private var updatingConfig = LocalWebViewResCacheModel()

    /**
     * SupervisorJob keeps the scope alive if one update coroutine fails.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var updateJob: Job? = null

    /**
     * Must run before startUpdate and interception. Without it, both configs stay empty and the
     * directories may not exist. mkdirs does nothing when a directory is already there.
     */
    fun init() {
        interceptEnabled = RemoteConfig.get("APP_H5_CACHE_ENABLE") == "true"
        Logger.info(TAG, "init: enableIntercept=${interceptEnabled}")
        File(cacheRoot).mkdirs()
        File(tmpDir).mkdirs()
        File(filesDir).mkdirs()
        loadLocalConfig()
    }

    // 读取本地存储数据
    private fun loadLocalConfig() {
        // A missing key gives null and is skipped; JSON that fails to parse leaves the current
        // model in place.
        KeyValueStore.getString(CACHE_DIR_NAME, LAST_CONFIG_KEY, null)?.let {
            val model = try {
                MoshiHelper.parseJson<LocalWebViewResCacheModel>(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (model != null) {
                lastConfig = model
            }
        }
        KeyValueStore.getString(CACHE_DIR_NAME, UPDATING_CONFIG_KEY, null)?.let {
            val model = try {
                MoshiHelper.parseJson<LocalWebViewResCacheModel>(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (model != null) {
                updatingConfig = model
            }
        }
        Logger.info(TAG, "loadLocalConfig: lastConfig.prefixMatch.size=${lastConfig.prefixMatch.size},lastConfig.fullMatch.size=${lastConfig.fullMatch.size}," +
                "updatingConfig.prefixMatch.size= ${updatingConfig.prefixMatch.size},updatingConfig.fullMatch.size= ${updatingConfig.fullMatch.size}")
    }

    // 构建本地存储的数据格式
    private fun buildLocalConfig(
        fullMatchConfig: List<FullMatchModel>?,
        prefixMatchConfig: List<PrefixMatchModel>?
    ): LocalWebViewResCacheModel? {
        // All or nothing: one entry missing a required field makes the whole result null, and
        // startUpdate then skips the update. A null list adds no entries, and a duplicate matchUrl
        // keeps the later entry. Entries are built without a filePath argument.
        val resultModel = LocalWebViewResCacheModel()

        fullMatchConfig?.forEach {
            if (it.matchUrl != null && it.md5 != null) {
                resultModel.fullMatch[it.matchUrl] = LocalFullMatchModel(it.matchUrl, it.md5)
            } else {
                return null
            }
        }
        prefixMatchConfig?.forEach {
            if (it.matchUrl != null && it.indexMatchUrl != null && it.url != null && it.md5 != null) {
                // A missing h5AppName is stored as an empty string instead of rejecting the entry.
                resultModel.prefixMatch[it.matchUrl] =
                    LocalPrefixMatchModel(
                        h5AppName = it.h5AppName ?: "",
                        it.matchUrl,
                        it.indexMatchUrl,
                        it.md5,
                        it.url
                    )

            } else {
                return null
            }
        }
        return resultModel
    }

    // 清理不需要的缓存
    private fun cleanUnusedRes() {
        //filePathSet中放的是要保留的文件路径
        val filePathSet = mutableSetOf<String>()
        // Keeps every filePath recorded in either config, because the in-progress one may
        // reference files that lastConfig does not have yet.
        arrayOf(lastConfig, updatingConfig).forEach {
            it.fullMatch.forEach { entry ->
                filePathSet.add(entry.value.filePath)
            }
            it.prefixMatch.forEach { entry ->
                filePathSet.add(entry.value.filePath)
            }
        }
        File(filesDir).listFiles()?.forEach {
            // Children of filesDir are compared by their name against the stored filePath strings,
            // then deleted recursively when absent.
            if (!filePathSet.contains(it.name)) {
                Logger.info(TAG, "cleanUnusedRes path=$it")
                it.deleteRecursively()
            }
        }
        FileNames.deleteFile(tmpDir)
    }

    // 模型合并逻辑
    private fun mergeModels(newResCacheModel: LocalWebViewResCacheModel, oldResCacheModel: LocalWebViewResCacheModel): LocalWebViewResCacheModel {
        // Result entries come only from the new model; the old model can only lend its filePath
        // when the md5 is equal. Example: new A with md5 x and old A with md5 x at path P gives A
        // at P. If old A has md5 y, A keeps the new model's filePath. Entries that exist only in
        // the old model are dropped. Fresh objects are built, so neither input map is changed.
        val resultModel = LocalWebViewResCacheModel()
        newResCacheModel.fullMatch.values.forEach { newModel ->
            val oldModel = oldResCacheModel.fullMatch[newModel.matchUrl]
            val tempFullMatchModel = LocalFullMatchModel(newModel.matchUrl, newModel.md5, newModel.filePath)
            if (oldModel != null && oldModel.md5 == newModel.md5) {
                tempFullMatchModel.filePath = oldModel.filePath
            }
            resultModel.fullMatch[newModel.matchUrl] = tempFullMatchModel
        }
        newResCacheModel.prefixMatch.values.forEach { newModel ->
            val oldModel = oldResCacheModel.prefixMatch[newModel.matchUrl]
            val tempPrefixMatchModel = LocalPrefixMatchModel(newModel.h5AppName, newModel.matchUrl, newModel.indexMatchUrl, newModel.md5, newModel.url, newModel.filePath)
            if (oldModel != null && oldModel.md5 == newModel.md5) {
                tempPrefixMatchModel.filePath = oldModel.filePath
            }
            resultModel.prefixMatch[newModel.matchUrl] = tempPrefixMatchModel
        }
        return resultModel
    }

    // 开始更新
    fun startUpdate() {
        // 避免重复调用
        if (updateJob?.isCompleted == false) return

        // The guard above ignores calls while an update is still running; a finished or
        // never-started job lets a new one launch.
        updateJob = scope.launch {
            // 获取并解析全匹配配置
            val fullMatchConfig: List<FullMatchModel>? =
                RemoteConfig.getString("APP_H5_CACHE_COMMON", false)?.let {
                    // A bad full-match string only yields no full-match entries; the update still
                    // continues.
                    try {
                        MoshiHelper.parseJson<List<FullMatchModel>>(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

            // 批量处理前缀匹配配置
            val prefixMatchConfig = mutableListOf<PrefixMatchModel>()
            RemoteConfig.getString("APP_H5_CACHE_H5APP", false)?.let { configStr ->
                val configList = try {
                    MoshiHelper.parseJson<List<PrefixMatchConfigModel>>(configStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Any failure for an entry aborts the whole coroutine, before buildLocalConfig, so
                // nothing is saved. This covers a null configUrl, a non-success HTTP code, a
                // missing body, a body that fails to parse, or an exception.
                configList?.forEach { config ->
                    val configUrl = config.configUrl ?: return@launch // 直接退出 launch
                    val response = NetworkModule.apiService.getPrefixMatchConfig(configUrl)
                    if (response.isSuccessful) {
                        try {
                            response.body()?.string()?.let {
                                try {
                                    MoshiHelper.parseJson<PrefixMatchModel>(it)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }?.also { model ->
                                    prefixMatchConfig.add(model)
                                }
                            } ?: return@launch // 直接退出 launch
                        } catch (e: Exception) {
                            return@launch // 直接退出 launch
                        }
                    } else {
                        return@launch // 直接退出 launch
                    }
                }
            }

            // 构建模型并处理资源
            val configModel = buildLocalConfig(fullMatchConfig, prefixMatchConfig)
            if (configModel != null) {
                // First merge takes paths from lastConfig, then the second can replace them with
                // paths from updatingConfig for the same md5. Entries still lacking a path get
                // downloaded.
                val realModel = mergeModels(mergeModels(configModel, lastConfig), updatingConfig)
                updateResource(realModel) // 使用合并后的模型
            }
        }
    }

    // 下载资源
    private suspend fun updateResource(newResCacheModel: LocalWebViewResCacheModel) {
        // Prefix packages are handled before single files. Entries that already have a path are
        // skipped. The first download or unzip failure returns without saveLastConfig, leaving the
        // in-progress record behind so the next startUpdate resumes from it.
        var hasDownload = false
        for (prefixMatch in newResCacheModel.prefixMatch) {
            Logger.debug(TAG, "updateResource: url=${prefixMatch.value.url},filePath=${prefixMatch.value.filePath}")
            if (prefixMatch.value.filePath.isNotEmpty()) continue // 已下载的跳过
            val md5 = prefixMatch.value.md5
            // Example: md5 abc is saved as tmpDir + "abc.zip" and unpacked into filesDir + "abc".
            val zipPath = tmpDir + md5 + ZIP_SUFFIX
            val downloadSuccess = downloadFile(prefixMatch.value.url, md5, zipPath)
            Logger.debug(TAG, "downloadFile: matchUrl=${prefixMatch.value.url}--md5--${md5}---filePath$zipPath--${downloadSuccess}")
            if (!downloadSuccess) return
            val unzipPath = filesDir + md5
            val unzipSuccess = extractZipRes(zipPath, unzipPath)
            if (!unzipSuccess) return
            prefixMatch.value.filePath = unzipPath
            hasDownload = true
            // The whole model is written after each item, so an interruption loses at most the
            // current download.
            saveUpdatingConfig(newResCacheModel)
        }

        for (fullMatch in newResCacheModel.fullMatch) {
            Logger.debug(TAG, "updateResource: matchUrl=${fullMatch.value.matchUrl},filePath=${fullMatch.value.filePath}")
            if (fullMatch.value.filePath.isNotEmpty()) continue // 已下载的跳过
            val md5 = fullMatch.value.md5
            val filePath = filesDir + md5
            //创建文件夹
            File(filePath).mkdirs()
            // The file keeps the last URL segment as its name: a matchUrl ending in "/x/app.js"
            // with md5 abc becomes filesDir + "abc/app.js". A URL without "/" gives an empty name.
            val finalFilePath = filePath + File.separator + fullMatch.value.matchUrl.substringAfterLast("/", "")
            val downloadSuccess = downloadFile(fullMatch.value.matchUrl, md5, finalFilePath)
            Logger.debug(TAG, "downloadFile: matchUrl=${fullMatch.value.matchUrl}--md5--${md5}---filePath$finalFilePath--${downloadSuccess}")
            if (!downloadSuccess) return
            fullMatch.value.filePath = finalFilePath
            hasDownload = true
            saveUpdatingConfig(newResCacheModel)
        }
        // Reached only when every entry has a path; it writes lastConfig even when nothing was
        // downloaded.
        saveLastConfig(newResCacheModel, hasDownload)
    }

    // 更新到正在更新的配置文件中
    private fun saveUpdatingConfig(model: LocalWebViewResCacheModel) {
        Logger.info(TAG, "updateToUpdatingLocalConfig: prefixMatch.size=${model.prefixMatch.size},fullMatch.size=${model.fullMatch.size}")
        KeyValueStore.putString(CACHE_DIR_NAME, UPDATING_CONFIG_KEY, model.toJson())
    }

    // 已经更新到最新的配置文件中
    private fun saveLastConfig(model: LocalWebViewResCacheModel, updated: Boolean) {
        Logger.info(TAG, "updateToLastLocalConfig: prefixMatch.size=${model.prefixMatch.size},fullMatch.size=${model.fullMatch.size},hasChanged=$updated")
        // 无论是否有下载都保存最新配置
        KeyValueStore.putString(CACHE_DIR_NAME, LAST_CONFIG_KEY, model.toJson())
        // Writing null for the in-progress key means loadLocalConfig finds no in-progress record
        // afterwards.
        KeyValueStore.putString(CACHE_DIR_NAME, UPDATING_CONFIG_KEY, null)
    }

    // 获取资源
    fun interceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        return shouldInterceptRequest(request)
    }

    /**
     * Order: exact URL first, then each prefix model in map order. Within a model, the index URL
     * is tried first, then the plain prefix, then the dist variant. The first hit wins, and null
     * lets the WebView go to the network.
     */
    fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        if (!interceptEnabled) {
            return null
        }
        val url = request?.url?.toString() ?: return null
        val find = lastConfig.fullMatch.get(url)//全匹配
        return if (find != null) {
            createWebResourceResponse(url, find.filePath)
        } else {
            lastConfig.prefixMatch.values.forEach { model ->
                if (url.startsWith(model.indexMatchUrl)) {// index.html 名称
                    if(model.indexMatchUrl.contains(AppConfig.getConfig().webShop)){//商城的 index.html 在 dist 目录下
                        return createWebResourceResponse(url, model.filePath + File.separator + "dist"+ File.separator + "index.html")
                    }else{
                        return createWebResourceResponse(url, model.filePath + File.separator + "index.html")
                    }
                }
                if (url.startsWith(model.matchUrl)) {// 前缀匹配
                    //替换掉url的前缀为缓存的文件路径
                    val filePath = url.replace(model.matchUrl, model.filePath)
                    // The check rejects paths that resolve outside the package, for example
                    // through "..". A file that is not there lets the loop try later models.
                    if (isInsideDir(model.filePath, filePath) && File(filePath).exists()) {
                        return createWebResourceResponse(url, filePath)
                    }
                }
                //测试/正式环境的商城资源在 dist 目录下
                if(AppConfig.isTest() && url.startsWith("https://statics-offline.mall.example/fe/app-mall-mall-h5-fe")){
                    val filePath = url.replace(model.matchUrl, model.filePath + File.separator + "dist")
                    if (isInsideDir(model.filePath, filePath) && File(filePath).exists()) {
                        return createWebResourceResponse(url, filePath)
                    }
                }else if(!AppConfig.isTest() && url.startsWith("https://statics-offline-prod.mall.example/fe/app-mall-mall-h5-fe")){
                    val filePath = url.replace(model.matchUrl, model.filePath + File.separator + "dist")
                    if (isInsideDir(model.filePath, filePath) && File(filePath).exists()) {
                        return createWebResourceResponse(url, filePath)
                    }
                }

            }
            null
        }
    }

    // 创建缓存文件的响应
    private fun createWebResourceResponse(url: String, filePath: String): WebResourceResponse? {
        val mimeType = getMimeType(filePath)
        // UTF-8 is reported for every file, binary ones included.
        val encoding = Charsets.UTF_8.name()
        Logger.debug(TAG, "createWebResourceResponse: hit cache, url=$url, filePath=$filePath, mimeType=$mimeType, encoding=$encoding")
        return try {
            // These headers allow cross-origin access to the local response from any origin.
            val responseHeaders = mapOf(
                "Access-Control-Allow-Methods" to "GET,PUT,POST,DELETE,HEAD",
                "Access-Control-Allow-Origin" to "*",
                "Access-Control-Allow-Headers" to "*"
            )
            // A missing or unreadable file throws here, the method returns null, and the request
            // goes to the network.
            WebResourceResponse(mimeType, encoding, 200, "OK", responseHeaders, FileInputStream(filePath))
        } catch (e: Exception) {
            Logger.error(TAG, "createWebResourceResponse error: $e")
            null
        }

    }

    // 下载资源
    private suspend fun downloadFile(url: String?, md5: String?, filePath: String?): Boolean {
        // Any null argument gives false without a network call.
        return if (url != null && md5 != null && filePath != null) {
            withContext(Dispatchers.IO) {
                try {
                    val response = NetworkModule.apiService.downloadFile(url)
                    val body = response.body()
                    // A null body is thrown and caught below, so the caller sees false.
                    if (body != null) {
                        val file = File(filePath)
                        val input = body.byteStream()
                        val output = FileOutputStream(file)
                        var bytesRead: Int
                        val buffer = ByteArray(8192)
                        // Nested use closes the buffered input, the raw input and the output; data
                        // is copied in 8 KB chunks.
                        input.buffered().use { inputStream ->
                            output.use {
                                input.use {
                                    while (inputStream.read(buffer, 0, 8192).also { bytesRead = it } != -1) {
                                        output.write(buffer, 0, bytesRead)
                                    }
                                }
                            }
                        }
                        //md5校验
                        if (CryptoUtil.o().p(file) == md5) {
                            //下载成功，打印打印日志
                            Logger.error(TAG, "downloadFile error: md5校验成功--${CryptoUtil.o().p(file)}--$md5")
                            // Success only when CryptoUtil.o().p(file) equals the expected md5
                            // string; otherwise the caller stops the update.
                            return@withContext true
                        } else {
                            Logger.error(TAG, "downloadFile error: md5校验失败--${CryptoUtil.o().p(file)}--$md5")
                            return@withContext false
                        }
                    } else {
                        throw RuntimeException("下载出错")
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "downloadFile error: $e")
                    return@withContext false
                }
            }
        } else {
            false
        }
    }

    /**
     * Returns true only when ZipUtils.unzip reports success. The zip is deleted after any attempt
     * that throws nothing, whether or not unzip succeeded.
     */
    private suspend fun extractZipRes(zipPath: String, unzipPath: String): Boolean {
        var result = false
        withContext(Dispatchers.IO) {
            try {
                if (ZipUtils.unzip(File(zipPath), unzipPath, "")) {
                    result = true
                }
                FileNames.deleteFile(zipPath)
            } catch (e: Exception) {
                Logger.error(TAG, "extractZipRes: $e")
            }
        }
        return result
    }

    // 判断文件路径是否位于缓存目录之内
    private fun isInsideDir(baseDir: String, filePath: String): Boolean {
        // An empty base returns false instead of resolving against the working directory.
        if (baseDir.isEmpty()) return false
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(filePath).canonicalFile
            // Canonical paths resolve ".." and symbolic links. Appending the separator means a
            // sibling such as "abc2" does not pass for "abc", and the base itself does not count
            // as inside.
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    private fun getMimeType(fileName: String): String {
        // The extension is lowercased, so "a.JS" looks up "js"; a name without a dot, or an
        // unknown extension, falls back to application/octet-stream.
        val webUrlExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast(".", "").lowercase(Locale.ROOT))
        return webUrlExtension ?: "application/octet-stream"
    }

}
