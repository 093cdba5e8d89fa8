/*
 * Each test starts the page's scanCode call through WebPage, builds ScanCodeActivity from the
 * intent the page's activity started, then feeds it input the host lacks and reads the JSON-RPC
 * reply kept under the call's id. Camera input is made by frame(), which turns a ZXing matrix into
 * an NV21 buffer and hands it to the camera view's own frame processors by reflection; album input
 * goes through pick(), which taps the album button and calls the selector's result listener with a
 * PNG file. Nv21JpegShadow is registered for YuvImage encoding, and native graphics mode gives
 * Bitmaps real pixels to write and read.
 */
package scan

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Looper
import android.widget.TextView
import com.xf.meta.business_base.R
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameManager
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.otaliastudios.cameraview.size.Size
import com.syvinix.lv.scankit.core.ScanCodeResultModel
import com.syvinix.lv.scankit.ui.ScanCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import webpage.WebPage
import webpage.WebPage.Companion.waitUntil
import java.io.File
import java.time.Duration

/**
 * The page's "scanCode": a QR code in a camera frame, a barcode picked from the album (after a
 * picture with no code in it), and the answers without camera permission (401) and on back (201).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Nv21JpegShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCodeTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun qrCodeInCameraFrame() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = WebPage()
        page.call(7, "scanCode", """{"scanType":["qrCode"],"title":"Scan","onlyFromCamera":true}""")
        val screen = open(page)
        // The title option from the call is shown on the scan screen.
        assertEquals("Scan", screen.binding.tvTitle.text.toString())
        // The camera is a device Robolectric doesn't have: a preview frame (NV21) is handed to the
        // screen's frame processor as the camera would.
        frame(screen, matrix("https://127.0.0.1/goods/42", BarcodeFormat.QR_CODE, 320, 240))
        waitUntil { page.reply(7) != null }
        // The reply carries code 200 with the decoded text and the QR format, and the screen
        // finishes after answering.
        assertEquals(ScanCodeResultModel("https://127.0.0.1/goods/42", ScanCodeResultModel.TYPE_QR_CODE), result(page.reply(7)!!))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun barcodeFromAlbumAfterPictureWithNoCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The app's toasts come from ToastApplication, which androidx.startup's provider sets up.
        app.contentResolver.acquireContentProviderClient("com.xf.meta.business_base.androidx-startup")!!.close()
        val page = WebPage()
        page.call(8, "scanCode", """{"scanType":["barCode"],"albumFailToast":"No code found"}""")
        val screen = open(page)

        pick(screen, png("blank", Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        // A blank white picture yields the albumFailToast text and no reply, and the screen stays
        // open for another pick.
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvw_message)?.text == "No code found" }
        assertNull(page.reply(8))
        assertFalse(screen.isFinishing)

        pick(screen, png("ean", bitmap(matrix("6901234567892", BarcodeFormat.EAN_13, 400, 160))))
        waitUntil { page.reply(8) != null }
        assertEquals(ScanCodeResultModel("6901234567892", ScanCodeResultModel.TYPE_EAN_13), result(page.reply(8)!!))
    }

    @Test
    fun noCameraPermissionAnswers401AndBackAnswers201() {
        val page = WebPage()
        page.call(9, "scanCode", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        // The camera permission is not granted in this test, so building the scan screen answers
        // code 401.
        Robolectric.buildActivity(ScanCodeActivity::class.java, shadowOf(page.activity).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.reply(9)!!.contains("\"result\":{\"code\":401,"))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        page.call(10, "scanCode", "{}")
        // With the permission granted, the back view ends the scan with code 201.
        open(page).binding.vBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.reply(10)!!.contains("\"result\":{\"code\":201,"))
    }

    private fun open(page: WebPage): ScanCodeActivity {
        // Idles first so that the page's call has started the scan screen; a prior page.call is
        // required.
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(ScanCodeActivity::class.java, shadowOf(page.activity).nextStartedActivity).setup().get()
    }

    /** Hands the picked picture to the album's result listener, as the gallery screen does. */
    private fun pick(screen: ScanCodeActivity, file: File) {
        // The album ignores taps within 600 ms of the clock's start or of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.ivAlbum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Read after the click, from the selector's shared config.
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        // Only realPath is set on the media item, pointing at the PNG written by png().
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
    }

    private fun frame(screen: ScanCodeActivity, matrix: BitMatrix) {
        val w = matrix.width
        val h = matrix.height
        // One Y byte per pixel plus half as many chroma bytes, so 320×240 gives 76800 + 38400 =
        // 115200 bytes, all 128 so the chroma is neutral.
        val nv21 = ByteArray(w * h * 3 / 2) { 128.toByte() }
        // Set modules become luma 0 (black), the others 255 (white).
        for (y in 0 until h) for (x in 0 until w) nv21[y * w + x] = if (matrix[x, y]) 0 else 255.toByte()
        // Frame's constructor and setContent are not public, so both are reached through
        // reflection with accessibility forced on.
        val frame = Frame::class.java.getDeclaredConstructor(FrameManager::class.java).apply { isAccessible = true }
            .newInstance(ByteBufferFrameManager(1, null))
        Frame::class.java.getDeclaredMethod("setContent", Any::class.java, Long::class.java, Int::class.java, Int::class.java, Size::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(frame, nv21, 0L, 0, 0, Size(w, h), ImageFormat.NV21)
        @Suppress("UNCHECKED_CAST")
        val processors = screen.binding.camera.javaClass.getDeclaredField("mFrameProcessors").apply { isAccessible = true }
            .get(screen.binding.camera) as List<FrameProcessor>
        processors.forEach { it.process(frame) }
    }

    private fun result(reply: String): ScanCodeResultModel {
        // Cuts the reply script down to the JSON between "onMessage(" and the final ")", then
        // takes its result object.
        val result = JsonParser.parseString(reply.substringAfter("onMessage(").removeSuffix(")")).asJsonObject.getAsJsonObject("result")
        // Any code other than 200 stops the test here, before data is read.
        assertEquals(200, result.get("code").asInt)
        val data = result.getAsJsonObject("data")
        return ScanCodeResultModel(data.get("text").asString, data.get("format").asInt)
    }

    private fun matrix(text: String, format: BarcodeFormat, w: Int, h: Int) = MultiFormatWriter().encode(text, format, w, h)

    /**
     * Written to the cache directory under a fixed name per picture, so a rerun overwrites the
     * previous file.
     */
    private fun png(name: String, bitmap: Bitmap) = File(app.cacheDir, "$name.png").also { f ->
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun bitmap(matrix: BitMatrix): Bitmap {
        val bmp = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) bmp.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bmp
    }
}
