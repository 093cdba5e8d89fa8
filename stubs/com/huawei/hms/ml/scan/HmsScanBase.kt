// Replacement for Huawei's HMS Scan Kit types (not on Maven Central): the scan-type flags the app
// combines into masks; decoding is done with ZXing (see com.huawei.hms.hmsscankit.ScanUtil).
package com.huawei.hms.ml.scan

open class HmsScanBase {
    companion object {
        const val QRCODE_SCAN_TYPE = 1
        const val CODE128_SCAN_TYPE = 1 shl 1
        const val CODE39_SCAN_TYPE = 1 shl 2
        const val CODE93_SCAN_TYPE = 1 shl 3
        const val CODABAR_SCAN_TYPE = 1 shl 4
        const val EAN13_SCAN_TYPE = 1 shl 5
        const val EAN8_SCAN_TYPE = 1 shl 6
        const val ITF14_SCAN_TYPE = 1 shl 7
        const val UPCCODE_A_SCAN_TYPE = 1 shl 8
        const val UPCCODE_E_SCAN_TYPE = 1 shl 9
    }
}
