// Replacement for Huawei's HMS Scan Kit decoder (not on Maven Central): hands decoding to ZXing
// (com.google.zxing:core), mapping the HmsScanBase flags to ZXing's barcode formats both ways.
package com.huawei.hms.hmsscankit

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import com.huawei.hms.ml.scan.HmsScanResult

object ScanUtil {

    private val FORMATS = mapOf(
        HmsScanBase.QRCODE_SCAN_TYPE to BarcodeFormat.QR_CODE,
        HmsScanBase.CODE128_SCAN_TYPE to BarcodeFormat.CODE_128,
        HmsScanBase.CODE39_SCAN_TYPE to BarcodeFormat.CODE_39,
        HmsScanBase.CODE93_SCAN_TYPE to BarcodeFormat.CODE_93,
        HmsScanBase.CODABAR_SCAN_TYPE to BarcodeFormat.CODABAR,
        HmsScanBase.EAN13_SCAN_TYPE to BarcodeFormat.EAN_13,
        HmsScanBase.EAN8_SCAN_TYPE to BarcodeFormat.EAN_8,
        HmsScanBase.ITF14_SCAN_TYPE to BarcodeFormat.ITF,
        HmsScanBase.UPCCODE_A_SCAN_TYPE to BarcodeFormat.UPC_A,
        HmsScanBase.UPCCODE_E_SCAN_TYPE to BarcodeFormat.UPC_E,
    )

    @JvmStatic
    fun decodeWithBitmap(context: Context, bitmap: Bitmap?, options: HmsScanAnalyzerOptions): Array<HmsScan>? {
        if (bitmap == null) return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels), options.scanTypes, options.photoMode)
    }

    @JvmStatic
    fun decode(context: Context, frame: HmsScanFrame, options: HmsScanFrameOptions): HmsScanResult {
        val image = frame.yuvImage
        val source = PlanarYUVLuminanceSource(image.yuvData, image.width, image.height, 0, 0, image.width, image.height, false)
        // The multiMode and parseResult options are never read, and at most one code comes back;
        // Scan Kit in multi mode can return several codes from one frame.
        return HmsScanResult(decode(source, options.scanTypes, options.photoMode))
    }

    private fun decode(source: LuminanceSource, types: Int, photoMode: Boolean): Array<HmsScan>? {
        val formats = FORMATS.filterKeys { types and it != 0 }.values.toList()
        val hints = mutableMapOf<DecodeHintType, Any>(DecodeHintType.POSSIBLE_FORMATS to formats)
        if (photoMode) hints[DecodeHintType.TRY_HARDER] = true
        return try {
            val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
            val type = FORMATS.entries.first { it.value == result.barcodeFormat }.key
            arrayOf(HmsScan(result.text, type))
        } catch (e: ReaderException) {
            null
        }
    }
}
