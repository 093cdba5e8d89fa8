/*
 * Shows a non-cancelable AlertDialog with a progress bar, a downloaded/total size label and a
 * percent label for a download. The constructor inflates the layout and builds the dialog. The
 * caller then calls showDialog, calls updateProgress repeatedly, and finally calls dismissDialog.
 * The first updateProgress call fixes the bar maximum and the total-size text, and every later
 * call reuses them.
 */
package app.upgrade

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar
import android.widget.TextView
import app.buildinfo.ResourceIds
import com.xf.meta.business_base.databinding.UpgradeProgressBarBinding
import java.text.DecimalFormat

class DownloadProgressDialog(private val activity: Activity) {
    /**
     * Keeps at most two fractional digits and drops trailing zeros, so 1.234 prints as 1.23 and
     * 2.0 prints as 2.
     */
    private val sizeFormat = DecimalFormat("##.##")

    private var progressBar: ProgressBar? = null
    private var sizeText: TextView? = null
    private var percentText: TextView? = null

    private var dialog: AlertDialog? = null

    // 是否已获取文件总大小
    private var sizeKnown: Boolean = false

    /**
     * Filled once on the first update and appended after the slash on every later update.
     */
    private var totalSizeText: String = ""

    private var progressMax: Int = 0

    init {
        val binding = UpgradeProgressBarBinding.inflate(activity.layoutInflater)

        progressBar = binding.upgradeProgressBar
        sizeText = binding.upgradeProgressSize
        percentText = binding.upgradeProgressPercent

        sizeText?.setText("0kb/0kb")
        percentText?.setText("0%")

        progressBar!!.setPressed(true)
        progressBar!!.setProgress(0)

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setMessage(activity.getString(ResourceIds.Strings.upgrade_downloading))
            .setCancelable(false)
            .create()

    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(total: Long, progress: Long, percent: Float) {
        progressBar?.let { bar ->
            if (!sizeKnown) {
                // 下载开始
                sizeKnown = true
                // Only the first total is used. For example, 5,242,880 bytes sets the bar max to
                // 5242880 and the total label to 5MB.
                progressMax = total.toInt()
                totalSizeText = formatSize(progressMax)
                bar.setMax(progressMax)
            }

            bar.setProgress(progress.toInt())
        }
        sizeText?.setText(formatSize(progress.toInt()) + "/" + totalSizeText)
        percentText?.setText(sizeFormat.format(percent) + "%")
    }

    /**
     * Converts bytes to KB, switching to MB once the KB value reaches 1024. For example, 1536
     * gives 1.5KB and 3,145,728 gives 3MB. Zero or negative sizes give a bare 0 with no unit.
     */
    private fun formatSize(size: Int): String {
        if (size <= 0) {
            return "0"
        }

        val kbSize = size / 1024f
        return if (kbSize >= 1024) {
            // 转为 Mb
            val mbSize = kbSize / 1024f
            sizeFormat.format(mbSize) + "MB"
        } else {
            sizeFormat.format(kbSize) + "KB"
        }
    }

    fun dismissDialog() {
        // An IllegalArgumentException from dismiss is caught and ignored, so the caller carries
        // on.
        try {
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
        }
    }

    fun showDialog() {
        // An IllegalArgumentException from show is caught and ignored, so the download still
        // proceeds without a visible dialog.
        try {
            dialog?.show()
        } catch (e: IllegalArgumentException) {
        }
    }
}
