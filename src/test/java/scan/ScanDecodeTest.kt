package scan

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.decode.LocalImageScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.syvinix.lv.scankit.core.ScanCodeResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import scantype.ScanTypeHelper

/** Album pictures decoded through the scan replacement (ZXing). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanDecodeTest {

    @Test
    fun albumPictureGivesQrCodeOrNothing() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val qr = bitmap(MultiFormatWriter().encode("https://127.0.0.1/goods/42", BarcodeFormat.QR_CODE, 240, 240))
        assertEquals(ScanCodeResultModel("https://127.0.0.1/goods/42", ScanCodeResultModel.TYPE_QR_CODE),
            scan(activity, qr, ScanTypeHelper.combinedType()))
        val blank = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        assertNull(scan(activity, blank, ScanTypeHelper.combinedType()))
    }

    private fun scan(activity: Activity, bitmap: Bitmap, type: Int): ScanCodeResultModel? {
        var done = false
        var result: ScanCodeResultModel? = null
        LocalImageScanner.scan(activity, bitmap, type) { result = it; done = true }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done)
        return result
    }

    private fun bitmap(matrix: BitMatrix): Bitmap {
        val bmp = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) bmp.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bmp
    }
}
