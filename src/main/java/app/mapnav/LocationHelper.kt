/*
 * Obtains one device location fix as a suspend call with a time limit. getLocation wraps
 * getLocationInternal in a timeout. The internal call checks that a GPS or network provider is
 * enabled and that location permissions are granted, then registers a single listener with each
 * enabled provider and suspends until the first callback arrives. The listener is kept in a field
 * shared with stopUpdates, which unregisters it after a fix, when a provider is disabled, or when
 * the coroutine is cancelled, including by the timeout. Outcomes are reported as a LocationResult
 * status rather than as an exception.
 */
package app.mapnav

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import log.Logger
import app.picture.PermissionUtils.LocationPermission
import app.picture.PermissionUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class LocationHelper(private val context: Context) {

    companion object {
        const val TAG = "LocationHelper"
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Holds the listener of the latest request so stopUpdates can remove it; a call that passes
     * both checks replaces it.
     */
    private var listener: LocationListener? = null

    // 在超时时间内获取一次定位，超时则返回 TIMEOUT
    suspend fun getLocation(timeout: Long = 5000L): LocationResult {

        Logger.log(TAG, "getLocation: start")

        // The same timeout is also passed on as the minimum update interval. When it elapses the
        // block is cancelled, which runs stopUpdates through invokeOnCancellation, and null comes
        // back here.
        val ret = withTimeoutOrNull(timeout) {
            getLocationInternal(timeout)
        }

        if (ret==null) Logger.log(TAG, "getLocation: timeout")
        return ret ?: LocationResult(null, LocationStatus.TIMEOUT)
    }

    /**
     * The lint suppression relies on the permission check below, which returns NO_PERMISSION
     * before any request is made.
     */
    @SuppressLint("MissingPermission")
    private suspend fun getLocationInternal(timeout: Long): LocationResult {

        //检查位置信息是否可用。
        if (!isLocationEnabled()) {
            Logger.log(TAG, "getLocationInternal: isLocationEnabled = false")
            return LocationResult(null, LocationStatus.NO_PROVIDER)
        }
        //检查是否有权限
        if (!PermissionUtils.hasPermissions(context, *LocationPermission.permissions)) {
            Logger.log(TAG, "getLocationInternal: no permission")
            return LocationResult(null, LocationStatus.NO_PERMISSION)
        }

        // The cancellation handler is installed before any request, so a timeout that cancels the
        // wait still unregisters the listener.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { stopUpdates() }
            listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    Logger.log(TAG, "getLocationInternal: getLocation: ${location.latitude}, ${location.longitude}")
                    // Updates are removed before resuming, so further fixes, for example from the
                    // second provider, stop arriving.
                    stopUpdates()
                    continuation.resume(LocationResult(location, LocationStatus.SUCCESS))
                }
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {
                    Logger.log(TAG, "getLocationInternal: onProviderDisabled")
                    stopUpdates()
                    continuation.resume(LocationResult(null, LocationStatus.NO_PROVIDER))
                }
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }

            // Both providers may be registered with the same listener, and whichever reports first
            // decides the result; 10.0f is the minimum distance in metres between updates.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    timeout,
                    10.0f,
                    listener!!
                )
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    timeout,
                    10.0f,
                    listener!!
                )
            }
        }
    }

    fun isLocationEnabled(): Boolean {
        // True when at least one of the two providers used by the request is on; otherwise
        // getLocationInternal returns NO_PROVIDER.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
               locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun stopUpdates() {
        // Does nothing if no request has registered a listener yet.
        listener?.let {
            locationManager.removeUpdates(it)
        }
    }

    /**
     * The numeric codes do not follow declaration order: NO_PERMISSION is 700 and NO_PROVIDER is
     * 800.
     */
    enum class LocationStatus(
        val code: Int
    ) {
        SUCCESS(0),
        TIMEOUT(600),         //定位超时
        NO_PROVIDER(800),     //不存在聚合提供
        NO_PERMISSION(700),   //缺少定位权限
        ;
    }

    /**
     * location is non-null only when status is SUCCESS.
     */
    class LocationResult(
        val location: Location?,
        val status: LocationStatus
    )
}
