/*
 * Turns a millisecond timestamp into a chat label by comparing it with local midnight today and
 * yesterday. Today shows the time, yesterday shows 昨天 plus the time, earlier dates this year show
 * month and day, and older dates show the full date.
 */
package app.chat2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeFormatter {

    fun formatTimestamp(timestamp: Long): String {

        val now = Calendar.getInstance()
        val currentTime = System.currentTimeMillis()

        val targetTime = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        val todayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val yesterdayStart = Calendar.getInstance().apply {
            timeInMillis = todayStart.timeInMillis
            // Calendar.add rolls over month and year boundaries, so on 1 January this gives 31
            // December.
            add(Calendar.DAY_OF_YEAR, -1)
        }

        // after() is strict, so exactly 00:00:00.000 today shows as 昨天 00:00, and any future
        // timestamp lands in the first branch as HH:mm.
        return when {
            // 当天消息
            targetTime.after(todayStart) -> {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(targetTime.time)
            }

            // 昨天消息
            targetTime.after(yesterdayStart) -> {
                "昨天 ${SimpleDateFormat("HH:mm", Locale.getDefault()).format(targetTime.time)}"
            }

            // 今年消息
            now.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR) -> {
                SimpleDateFormat("M月d日", Locale.getDefault()).format(targetTime.time)
            }

            // 非今年消息
            else -> {
                SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(targetTime.time)
            }
        }
    }
}
