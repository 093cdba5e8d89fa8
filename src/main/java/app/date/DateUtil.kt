/*
 * Time helpers built on Calendar and SimpleDateFormat: the start of today in local time,
 * formatting of epoch milliseconds with selectable patterns, and a check of the current time
 * against a fixed inclusive window.
 */
package app.date

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    //时间格式
    const val FORMAT_CN_MINUTE = "yyyy年MM月dd日 HH:mm"
    const val FORMAT_SLASH_MINUTE = "yyyy/MM/dd HH:mm"

    const val FORMAT_DASH_SECOND = "yyyy-MM-dd HH:mm:ss"
    
    fun getTodayStartMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Zeroing every field below the day gives local midnight of the current day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(time: Long? = System.currentTimeMillis(), format: String = FORMAT_CN_MINUTE): String {
        if (time == null) return ""
        // A new formatter is built on each call with the default locale and time zone, and the
        // Long is formatted as epoch milliseconds.
        return SimpleDateFormat(format).format(time)
    }

    /**
     *对比现在和需要对比的data
     *第一个时间在第二个时间之前（包括第二个时间）
     * 活动持续时间
     * 2024-02-09 00:00:00
     * 2024-02-24 23:59:59
     *
     */
    fun isInCampaignPeriod(): Boolean {
        try {
            val now = System.currentTimeMillis()
            val format = SimpleDateFormat(FORMAT_DASH_SECOND, Locale.CHINA)
            val start = format.parse("2024-02-09 00:00:00").time
            val end = format.parse("2024-02-24 23:59:59").time
            // Both bounds are inclusive and are parsed again on every call; a parse failure
            // returns false.
            return now in start..end
        } catch (e: Exception) {
            e.printStackTrace()
            // 出错时返回 false
            return false
        }
    }


}
