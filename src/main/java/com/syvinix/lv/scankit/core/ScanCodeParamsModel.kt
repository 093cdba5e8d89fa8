/*
 * Carries the options for a scan screen. initDefault turns the list of requested code kinds into
 * localScanType and fills any missing text with default Chinese strings. localScanType is
 * transient and starts as the combined type.
 */
package com.syvinix.lv.scankit.core

import androidx.annotation.Keep
import scantype.ScanTypeHelper

@Keep
data class ScanCodeParamsModel(
    var onlyFromCamera: Boolean? = false,
    var scanType: MutableList<String>? = null,
    var title: String? = null,
    var tips: String? = null,
    var albumFailToast: String? = null,
    @Transient var localScanType: Int = ScanTypeHelper.combinedType()
) {
    fun initDefault() {
        scanType?.let {
            // A list naming both kinds keeps the combined type. A list naming neither, or a null
            // list, leaves localScanType as it was.
            if (it.contains("qrCode") && it.contains("barCode")) {
                localScanType = ScanTypeHelper.combinedType()
            } else if (it.contains("barCode")) {
                localScanType = ScanTypeHelper.barCodeType()
            } else if (it.contains("qrCode")) {
                localScanType = ScanTypeHelper.qrCodeType()
            }
        }
        title= title ?:"扫一扫"
        tips= tips ?:"对准二维码/条形码，即可自动扫描"
        albumFailToast= albumFailToast ?:"照片中未识别到二维码/条形码"
    }
}
