/*
 * Runs openCameraTutorial from a web page through the whole capture and upload flow against a
 * LocalCaptureServer. The page's call starts CaptureActivity, and the test builds that activity
 * from the started intent. It feeds the camera listener a picture, clicks upload, then checks the
 * page's reply against the object and save records the server kept. JUnit makes a new instance per
 * test, so each test gets its own server, started when the field is set and stopped after. The
 * denied-camera test checks the 1000 reply, that CaptureActivity is never started, and the
 * settings dialog.
 */
package capture

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.view.View
import com.dorvatra.capture.ui.CaptureActivity
import com.google.gson.JsonParser
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.xf.meta.business_base.R
import localserver.LocalCaptureServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import webpage.WebPage
import webpage.WebPage.Companion.waitUntil
import java.io.ByteArrayOutputStream

/** The page's "openCameraTutorial": a picture taken in CaptureActivity uploaded to the local capture/OSS replacement; camera denied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureUploadTest {

    /**
     * Started during construction, so the server is running before any test body calls `params()`.
     */
    private val server = LocalCaptureServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun uploadsTakenPictureAndSavesFile() {
        // Granting the camera beforehand lets the page start CaptureActivity at once, without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = WebPage()
        page.call(5, "openCameraTutorial", params())
        // The activity is built from the intent the page started, so it gets the page's params as
        // extras.
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(page.activity).nextStartedActivity).create()
        val activity = controller.get()
        // The rationale banner shown while asking is gone once the permission is granted.
        assertNull(page.activity.findViewById<View>(R.id.a2))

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
        // The picture is handed straight to the screen's own listener, in place of a real capture.
        screenListener.onPictureTaken(pictureResult(jpeg(300, 400)))
        waitUntil { activity.findViewById<View>(R.id.tvUpload)!!.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.tvUpload)!!.performClick()
        // The upload does network work, so the wait for reply 5 gets the longer limit of 15.
        waitUntil(15) { page.reply(5) != null }
        val result = JsonParser.parseString(page.reply(5)!!.substringAfter("onMessage(").removeSuffix(")")).asJsonObject.getAsJsonObject("result")
        assertEquals(200, result.get("code").asInt)
        val file = result.getAsJsonObject("data")
        val fileKey = file.get("fileKey").asString
        assertTrue(fileKey.startsWith("capture/"))
        // The file URL is the server's base URL, then `/cdn/`, then the file key.
        assertEquals("${server.baseUrl}/cdn/$fileKey", file.get("fileUrl").asString)
        val stored = server.objects.entries.single()
        assertTrue(stored.key.endsWith(fileKey))
        // The stored object's byte count is the size the page is told.
        assertEquals(stored.value.size.toLong(), file.get("fileSize").asLong)
        // The save record's businessId comes from the params' save section ("idcard").
        assertEquals("idcard", server.savedFiles.single().get("businessId").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadsWithEmptyKeyWhenFileKeyListIsEmpty() {
        server.fileKeys = emptyList()
        // The whole flow above runs again on this test's server, with fileKeys set to an empty
        // list.
        uploadsTakenPictureAndSavesFile()
        // With no keys to hand out, the key segment after "capture/" is empty, so the saved key
        // begins "capture//".
        assertTrue(server.savedFiles.single().get("fileKey").asString.startsWith("capture//"))
    }

    @Test
    fun cameraDeniedAnswers1000AndOffersSettings() {
        val page = WebPage()
        page.call(6, "openCameraTutorial", params())
        assertNotNull(page.activity.findViewById<View>(R.id.a2))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(page.activity).lastRequestedPermission.requestedPermissions.toList())
        page.answerPermissions(granted = false)
        assertTrue(page.reply(6)!!.contains("\"result\":{\"code\":1000,"))
        // generateSequence drains every started intent until none is left, and none of them may
        // target CaptureActivity.
        assertTrue(generateSequence { shadowOf(page.activity).nextStartedActivity }.none { it.component?.className == CaptureActivity::class.java.name })

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Pressing the positive button closes the dialog, and the rationale view comes off the
        // page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(page.activity.findViewById<View>(R.id.a2))
    }

    /** The page's params: the capture server is the local replacement. */
    private fun params() = """{"oss":{"host":"${server.baseUrl}","header":{"X-App":"mall"},"securityPath":"${LocalCaptureServer.TOKEN_PATH}",
        "params":{"scene":"idcard"},"uploadPath":"${LocalCaptureServer.FILE_KEY_PATH}",
        "yidun":{"businessId":"idcard","path":"${LocalCaptureServer.SAVE_PATH}","params":{"orderId":"42"}}},
        "mainInfo":{"title":"ID card","coverImageUrl":"","tips":"Keep the card inside the frame","exampleImageUrl":""},
        "popInfo":{"title":"How to shoot","content":"Flat, in good light","imageUrl":"","tips":"See the example"}}"""

    private fun jpeg(width: Int, height: Int): ByteArray {
        // A solid-colour 300 × 400 bitmap, taller than wide, compressed to JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    private fun pictureResult(jpeg: ByteArray): PictureResult {
        // The stub and result constructors are not public, so they are reached by reflection. The
        // size 300 × 400 matches the JPEG's dimensions.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.data = jpeg
        stub.size = Size(300, 400)
        stub.format = PictureFormat.JPEG
        return PictureResult::class.java.getDeclaredConstructor(PictureResult.Stub::class.java).apply { isAccessible = true }.newInstance(stub)
    }

}
