/*
 * Runs the download path end to end against a JDK HttpServer on a free local port. The server
 * serves a fixed 70000-byte body with a length, the same body chunked with no length, and a
 * bodiless 404. DownloadManager is given the application and a new OkHttpClient before each test.
 * Each test builds a request through DownloadBuilder, starts it, and pumps the Robolectric main
 * looper until the completion listener fires or ten seconds pass. The tests then check the saved
 * file's name, folder and MD5, the progress percentages, and a null Uri on failure.
 */
package app.download

import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloaderTest {
    /**
     * Each byte is its index times 31, truncated to a byte, so the content varies and any
     * truncated or reordered copy changes the MD5.
     */
    private val body = ByteArray(70_000) { (it * 31).toByte() }
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which url() reads back from server.address;
        // backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/app.apk") { ex ->
            ex.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            // Sending the exact size gives the client a Content-Length to compute percentages
            // from.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/files/chunked.apk") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/missing") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
        // getInstance returns the same manager each time, so init runs again before every test
        // with a fresh client.
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication(), OkHttpClient())
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Runs one download and returns the Uri handed to the listener, with the progress seen. */
    private fun download(url: String, progress: MutableList<Float>): Uri? {
        // done and result are set inside the completion listener and read by the polling loop
        // below.
        var done = false
        var result: Uri? = null
        val builder = DownloadBuilder()
            .withDownloadListener(object : CompleteListener {
                override fun onComplete(file: DownloadRequest, fileUri: Uri?) {
                    result = fileUri
                    done = true
                }
            })
            .withErrorListener { _, _, _, percent -> progress.add(percent) }
        builder.addUrl(url).withFileName("update.apk")
        builder.build().download()
        // Polls for up to ten seconds, idling the main looper on each pass so callbacks posted to
        // it run; a timeout returns null just like a completion without a Uri.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    private fun md5(bytes: ByteArray) =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun downloadsFileIntoDownloadDirWithSameMd5() {
        val progress = mutableListOf<Float>()
        val uri = download(url("/files/app.apk"), progress)
        assertNotNull(uri)
        // The Uri's path is used directly as a filesystem path, so the file name and parent folder
        // can be compared.
        val file = File(uri!!.path!!)
        assertEquals("update.apk", file.name)
        assertEquals(DownloadManager.getInstance().getDownloadDir(), file.parentFile)
        assertEquals(md5(body), md5(file.readBytes()))
        // The last reported value must be exactly 100, so the final report comes only after the
        // whole body.
        assertEquals(100F, progress.last())
    }

    @Test
    fun progressWithoutContentLengthStaysWithinPercent() {
        val progress = mutableListOf<Float>()
        assertNotNull(download(url("/files/chunked.apk"), progress))
        // With no total size, the test only requires that some progress was reported and that
        // every value stayed within 0 to 100.
        assertTrue(progress.isNotEmpty() && progress.all { it in 0F..100F })
    }

    @Test
    fun nonSuccessStatusCompletesWithoutUri() {
        // The 404 carries no body, so the listener must be given no Uri.
        assertNull(download(url("/missing"), mutableListOf()))
    }
}
