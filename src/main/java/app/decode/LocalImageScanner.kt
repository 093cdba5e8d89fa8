/*
 * Runs HMS Scan Kit bitmap decoding on one shared background thread and hands the result back
 * through the activity's UI thread.
 */
package app.decode

import android.app.Activity
import android.graphics.Bitmap
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.syvinix.lv.scankit.core.ScanCodeResultModel
import com.syvinix.lv.scankit.core.ScanCodeResultModel.Companion.fromHmsScan
import java.util.concurrent.Executors

/**
 * Decodes a picture from the album off the main thread; [callback] gets the first code found, or
 * null (also for a null bitmap), on the main thread.
 */
object LocalImageScanner {

    /**
     * All calls share one thread, so scans run one after another in the order they were submitted,
     * and a slow decode delays the next.
     */
    private val worker = Executors.newSingleThreadExecutor()

    fun scan(activity: Activity, bitmap: Bitmap?, scanType: Int, callback: (ScanCodeResultModel?) -> Unit) {
        worker.execute {
            // Photo mode treats the bitmap as a still picture; scanType goes through unchanged as
            // the HMS scan-type mask.
            val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(scanType).setPhotoMode(true).create()
            // Only the first of several codes is kept; a null or empty result gives null.
            val result = ScanUtil.decodeWithBitmap(activity, bitmap, options)?.firstOrNull()?.fromHmsScan()
            activity.runOnUiThread { callback(result) }
        }
    }
}
