/*
 * Resolves configured hostnames ahead of use. prefetch reads a JSON string array from APP_H5_HOST
 * and parses it. On a background scope it then looks up every hostname in parallel, logging each
 * success and a final completion message.
 */
package dns

import config.AppConfig
import java.lang.reflect.Type
import java.net.InetAddress
import json2.MoshiHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import log.Logger

internal object DnsAccelerator {

    private const val TAG = "DnsAccelerator"

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other work.
     */
    private var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @OptIn(ExperimentalStdlibApi::class)
    fun prefetch() {
        val hosts =
            AppConfig.getString("APP_H5_HOST", true)
        hosts ?: return

        val hostnameList = try {
            val type: Type = typeOf<List<String>>().javaType
            MoshiHelper.parseJson<List<String>>(type, hosts)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A missing config value or unparseable JSON ends prefetch before anything is launched.
        hostnameList ?: return

        scope.launch {
            // Each host gets its own async so lookups run concurrently. awaitAll holds the
            // completion log until every lookup has finished.
            hostnameList.map { hostname ->
                async(Dispatchers.Default) {
                    try {
                        val addresses = InetAddress.getAllByName(hostname)
                        Logger.debug(TAG, "prefetch: succeed, hostname=$hostname, size=${addresses.size}")
                    } catch (e: Exception) {
                        // a failed lookup is simply skipped
                    }
                }
            }.awaitAll()
            Logger.info(TAG, "prefetch completed")
        }
    }
}
