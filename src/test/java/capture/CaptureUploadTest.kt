package capture

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.webview.cbc.CaptureCallback
import com.dorvatra.capture.model.AlertDialogConfigModel
import com.dorvatra.capture.model.CaptureConfigModel
import com.dorvatra.capture.model.HttpConfigModel
import com.dorvatra.capture.ui.CaptureActivity
import com.google.gson.JsonParser
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.xf.meta.business_base.R
import f20.CaptureException
import f20.CaptureManager
import localserver.LocalCaptureServer
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayOutputStream

/** A document capture (CaptureManager.start → CaptureActivity) uploaded to the local OSS replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureUploadTest {

    private val server = LocalCaptureServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun uploadsTakenPictureAndSavesFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.setupActivity(FragmentActivity::class.java)
        var result: String? = null
        var error: CaptureException? = null
        CaptureManager.start(
            host,
            AlertDialogConfigModel(show = false),
            CaptureConfigModel(title = "ID card", mxArea = 40_000L, quality = 90),
            HttpConfigModel(commonHost = server.baseUrl, tokenUrl = LocalCaptureServer.TOKEN_PATH,
                fileKeyUrl = LocalCaptureServer.FILE_KEY_PATH, saveFileUrl = LocalCaptureServer.SAVE_PATH, businessId = "idcard"),
            object : CaptureCallback {
                override fun onError(exception: CaptureException) { error = exception }
                override fun onSucceed(result: String) { done = result }
            })
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(host).nextStartedActivity).create()
        val activity = controller.get()

        // The camera is a device Robolectric doesn't have: the screen's listener hears no failure
        // to open it, and gets a picture (a portrait JPEG) handed in as the camera would.
        val camera = activity.findViewById<CameraView>(R.id.camera)!!
        @Suppress("UNCHECKED_CAST")
        val listeners = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(camera) as MutableList<CameraListener>
        val screenListener = listeners.single()
        listeners[0] = object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) = screenListener.onPictureTaken(result)
        }
        controller.start().resume().visible()
        screenListener.onPictureTaken(pictureResult(jpeg(300, 400)))
        waitUntil { activity.findViewById<View>(R.id.tvUpload)!!.visibility == View.VISIBLE || error != null }

        activity.findViewById<View>(R.id.tvUpload)!!.performClick()
        waitUntil { done != null || error != null }
        result = done
        assertNull(error)
        val file = JsonParser.parseString(result).asJsonObject
        val fileKey = file.get("fileKey").asString
        assertTrue(fileKey.startsWith("capture/"))
        assertEquals("${server.baseUrl}/cdn/$fileKey", file.get("fileUrl").asString)
        val stored = server.objects.entries.single()
        assertTrue(stored.key.endsWith(fileKey))
        assertEquals(stored.value.size.toLong(), file.get("fileSize").asLong)
        assertEquals("idcard", server.savedFiles.single().get("businessId").asString)
        assertTrue(activity.isFinishing)
    }

    private var done: String? = null

    private fun jpeg(width: Int, height: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    private fun pictureResult(jpeg: ByteArray): PictureResult {
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.data = jpeg
        stub.size = Size(300, 400)
        stub.format = PictureFormat.JPEG
        return PictureResult::class.java.getDeclaredConstructor(PictureResult.Stub::class.java).apply { isAccessible = true }.newInstance(stub)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
