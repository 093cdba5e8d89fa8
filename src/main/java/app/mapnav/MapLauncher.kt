/*
 * Shows a named location in an installed map app by sending an ACTION_VIEW intent pinned to one
 * package, and converts coordinates between GCJ02 and BD09. showOpenMapDialog first asks the user
 * to confirm. On confirm, openAvailableMap tries openAmap, openBaiduMap, openTencentMap and
 * openGoogleMaps in that order and stops at the first one that launches. Each open method builds
 * its own URI, turns any exception from building or starting the intent into false, and returns
 * true otherwise. Only openBaiduMap converts coordinates: it treats the incoming latitude and
 * longitude as GCJ02 and passes BD09 values on.
 */
package app.mapnav

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.buildinfo.R
import app.resource.ResourceUtil
import app.toast.ToastDisplay
import dialog.CommonDialog
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapLauncher {

    /**
     * BD09 (百度坐标系) -> GCJ02
     */
    fun bdToGcj02(bdLat: Double, bdLon: Double): DoubleArray {
        // This is the inverse of gcj02ToBd09. It removes the fixed offsets first, then undoes the
        // radius and angle corrections. Because those corrections are evaluated on the shifted
        // point rather than the original one, a round trip through both functions is close but not
        // exact.
        val x = bdLon - 0.0065
        val y = bdLat - 0.006

        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * PI * 3000.0 / 180.0)
        val theta = atan2(y, x) - 0.000003 * cos(x * PI * 3000.0 / 180.0)

        val gcjLon = z * cos(theta)
        val gcjLat = z * sin(theta)

        // Latitude comes first, matching the argument order.
        return doubleArrayOf(gcjLat, gcjLon)
    }

    /**
     * GCJ02 -> BD09 (百度坐标系)
     */
    fun gcj02ToBd09(ggLat: Double, ggLon: Double): DoubleArray {

        // Treats (lon, lat) as a point in the plane. z is its distance from the origin and theta
        // its angle, and each gets a small correction driven by latitude or longitude
        // respectively. The fixed offsets are added only after converting back.
        val z = sqrt(ggLon * ggLon + ggLat * ggLat) + 0.00002 * sin(ggLat * PI * 3000.0 / 180.0)
        val theta = atan2(ggLat, ggLon) + 0.000003 * cos(ggLon * PI * 3000.0 / 180.0)

        val bdLon = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006

        // Index 0 is latitude and index 1 is longitude; openBaiduMap relies on this order when it
        // writes the location parameter.
        return doubleArrayOf(bdLat, bdLon)

    }

    /**
     * 打开高德地图
     *
     * @param context 上下文
     * @param name 目标名称，用于显示标记点
     * @param lat 纬度
     * @param lon 经度
     */
    fun openAmap(
        context: Context, name: String, lat: Double, lon: Double
    ): Boolean {

        // Any exception, including startActivity finding no activity in the target package for
        // this URI, becomes false so that openAvailableMap moves on to the next app.
        return try {
            //目的地位置的经纬度信息
            val uriString = "androidamap://viewMap" +
                    "?sourceApplication=${context.resources.getString(R.string.app_name)}" +
                    "&poiname=$name" +
                    "&lat=$lat" +  //双精度
                    "&lon=$lon" +  //双精度
                    "&dev=0"

            val uri = Uri.parse(uriString)

            //针对浏览地图，显示地图使用该Action
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)  //缺省分类
            intent.setData(uri)
            //目的包名，一定添加
            intent.setPackage("com.autonavi.minimap")
            //startActivity
            context.startActivity(intent)

            true
        }catch (e: Exception){
            false
        }
    }

    /**
     * 打开百度地图
     *
     * @param context 上下文
     * @param name 目标名称，用于显示标记点
     * @param addr 地址，可为空
     * @param lat 纬度
     * @param lon 经度
     */
    fun openBaiduMap(
        context: Context, name: String, addr: String?,
        lat: Double, lon: Double
    ): Boolean {
        //先转换为百度坐标

        val bdGps = gcj02ToBd09(lat, lon)

        try {
            // The content parameter is left out entirely when addr is null or empty, rather than
            // sent with a blank value.
            val content = if (addr.isNullOrEmpty()){
                ""
            }else{
                "&content=$addr"
            }

            // The location parameter holds the converted values as latitude then longitude, for
            // example location=bdGps[0],bdGps[1].
            val uriStr = "baidumap://map/marker" +
                    "?location=${bdGps[0]},${bdGps[1]}" +
                    "&title=$name" +
                    content +
                    "&src=${context.applicationInfo.packageName}"

            val uri = Uri.parse(uriStr)
            //针对打开APP情况
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = uri
            intent.setPackage("com.baidu.BaiduMap")
            context.startActivity(intent)
            return true
        }catch (e: Exception){
            return false
        }
    }

    /**
     * 打开腾讯地图
     *
     * @param context 上下文
     * @param name 目标名称，用于显示标记点
     * @param addr 地址，可为空
     * @param lat 纬度
     * @param lon 经度
     */
    fun openTencentMap(
        context: Context, name: String, addr: String?,
        lat: Double, lon: Double
    ): Boolean {

        try {
             // This URI separates its marker fields with semicolons, so the optional address is
             // appended as ";addr:" only when present.
             val content = if (addr.isNullOrEmpty()){
                ""
            }else{
                ";addr:$addr"
            }

            val uri = Uri.parse(
                "qqmap://map/marker" +
                        "?marker=coord:$lat,$lon" +
                        ";title:$name" +
                        content
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = uri
            intent.setPackage("com.tencent.map")
            context.startActivity(intent)
            return true
        }catch (e: Exception){
            return false
        }
    }

    /**
     * 打开谷歌地图
     *
     * @param context 上下文
     * @param name 目标名称，用于显示标记点
     * @param lat 纬度
     * @param lon 经度
     */
    fun openGoogleMaps(
        context: Context, name: String,
        lat: Double, lon: Double
    ): Boolean {

        try {
            // The name is escaped with Uri.encode before it is placed in the q parameter of the
            // geo URI.
            val uri = Uri.parse("geo:$lat,$lon?q=${Uri.encode(name)}")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                intent.setPackage("com.google.android.apps.maps")
                context.startActivity(intent)
                return true
        }catch (e: Exception){
            return false
        }
    }

    // 弹出授权确认框，确认后依次尝试打开地图
    fun showOpenMapDialog(
        context: Context?, name: String?, address: String?,
        lat: Double?, lon: Double?,
        openSuccess: (() -> Unit)? = null,
        openFail   : (() -> Unit)? = {
            ToastDisplay.showLong(
                ResourceUtil.getString(R.string.open_map_fail)
            )
        }
    ) {
        // With a null context, no dialog is shown and neither callback runs.
        if (context == null) {
            return
        }

        val message = ResourceUtil.getString(R.string.request_open_authorization_msg)
        // Fills the placeholder of the authorization message resource with a fixed label.
        val msg = String.format(message, "地图")

        // This is passed to CommonDialog as its callback. It runs openFail when no app opened and
        // openSuccess otherwise. Either callback may be null; openFail defaults to a long toast.
        val onConfirm: () -> Unit = {
            val isOpened = openAvailableMap(context,name, address, lat, lon)
            if (!isOpened) {
                openFail?.invoke()
            } else {
                openSuccess?.invoke()
            }
        }

        val dialog = CommonDialog(context, msg, onConfirm)
        dialog.show()
    }


    /**
     * 选择地图列表依次打开，直到可用为止
     * 打开地图
     *
     * @param context 上下文
     * @param name 目标名称，用于显示标记点
     * @param address 地址，可为空
     * @param lat 纬度
     * @param lon 经度
     */
    private fun openAvailableMap(
        context: Context?, name: String?, address: String?,
        lat: Double?, lon: Double?
    ): Boolean {
        // A null name or coordinate fails before any app is tried, so the dialog callback then
        // runs openFail.
        if (context == null || name == null || lat == null || lon == null){
            return false
        }
       //最大可能性高德地图. 其无法使用时， 尝试打开百度地图. 再次无效则使用腾讯地图。google
        if (openAmap(context, name, lat, lon)) {
            return true
        }
        if (openBaiduMap(context, name, address, lat, lon)) {
            return true
        }
        if (openTencentMap(context, name, address, lat, lon)) {
            return true
        }
        if (openGoogleMaps(context, name, lat, lon)) {
            return true
        }
        // Reached only when all four launch attempts failed.
        return false
    }

}
