/*
 * Each scan type is a bit flag, so OR-ing them builds one mask. barCodeType joins nine linear
 * formats, and combinedType adds the QR flag so that a scan accepts either kind.
 */
package scantype

import com.huawei.hms.ml.scan.HmsScanBase

/** The scan-type masks the scan screen decodes with: QR codes, barcodes, or both. */
object ScanTypeHelper {

    fun qrCodeType(): Int = HmsScanBase.QRCODE_SCAN_TYPE

    fun barCodeType(): Int = HmsScanBase.CODE128_SCAN_TYPE or HmsScanBase.CODE39_SCAN_TYPE or
        HmsScanBase.CODE93_SCAN_TYPE or HmsScanBase.CODABAR_SCAN_TYPE or HmsScanBase.EAN13_SCAN_TYPE or
        HmsScanBase.EAN8_SCAN_TYPE or HmsScanBase.ITF14_SCAN_TYPE or HmsScanBase.UPCCODE_A_SCAN_TYPE or
        HmsScanBase.UPCCODE_E_SCAN_TYPE

    fun combinedType(): Int = qrCodeType() or barCodeType()
}
