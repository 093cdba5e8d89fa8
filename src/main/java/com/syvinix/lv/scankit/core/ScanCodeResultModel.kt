/*
 * Wraps a decoded scan as its text plus a local format code. fromHmsScan reads the text from
 * originalValue and maps the HMS scan type through mapScanType into this model's constants.
 * Unmatched types become -1. isSupportedType then tells bar codes apart from QR and unknown codes
 * by numeric range.
 */
package com.syvinix.lv.scankit.core

import androidx.annotation.Keep
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase

@Keep
data class ScanCodeResultModel(
    val text: String,
    val format: Int
) {
    companion object {
        /**
         * The bar code constants fill 1 through 9 with no gaps, which the range check in
         * isSupportedType depends on. QR sits apart at 1001.
         */
        const val TYPE_UNKOWN = -1
        const val TYPE_CODE_128 = 4
        const val TYPE_CODE_93 = 3
        const val TYPE_CODE_39 = 2
        const val TYPE_CODABAR = 1
        const val TYPE_EAN_13 = 6
        const val TYPE_EAN_8 = 5
        const val TYPE_UPC_A = 8
        const val TYPE_UPC_E = 9
        const val TYPE_ITF = 7
        const val TYPE_QR_CODE = 1001

        const val MAIN_TYPE_QR_CODE = 1
        const val MAIN_TYPE_BAR_CODE = 2

        /**
         * Declared on a nullable receiver, so a missing scan yields null instead of a model.
         */
        fun HmsScan?.fromHmsScan(): ScanCodeResultModel? {
            if (this == null) {
                return null
            }
            val format = mapScanType(this)
            return ScanCodeResultModel(originalValue, format)
        }

        /**
         * 华为 -> 本地常量映射
         */
        fun mapScanType(result: HmsScan): Int {
            return when (result.scanType) {
                HmsScanBase.CODE128_SCAN_TYPE -> TYPE_CODE_128         // Code 128
                HmsScanBase.EAN8_SCAN_TYPE -> TYPE_EAN_8              // EAN 8
                HmsScanBase.EAN13_SCAN_TYPE -> TYPE_EAN_13             // EAN 13
                HmsScanBase.UPCCODE_A_SCAN_TYPE -> TYPE_UPC_A            // UPC A
                HmsScanBase.ITF14_SCAN_TYPE -> TYPE_ITF                // ITF
                HmsScanBase.UPCCODE_E_SCAN_TYPE -> TYPE_UPC_E            // UPC E
                HmsScanBase.CODABAR_SCAN_TYPE -> TYPE_CODABAR           // Codabar
                HmsScanBase.CODE39_SCAN_TYPE -> TYPE_CODE_39            // Code 39
                HmsScanBase.CODE93_SCAN_TYPE -> TYPE_CODE_93            // Code 93
                HmsScanBase.QRCODE_SCAN_TYPE -> TYPE_QR_CODE            // QR Code
                else -> TYPE_UNKOWN                                    // 不支持的类型
            }
        }

        /**
         * 是否为条形码类型
         */
        fun isSupportedType(type: Int?): Boolean {
            // Only 1..9 pass. For example, a QR code (1001), an unknown code (-1) and null all
            // return false.
            return type != null && type in TYPE_CODABAR..TYPE_UPC_E
        }
    }
}
