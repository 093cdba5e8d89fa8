/*
 * Runs ExoVideoPlayer, built by PlayerFactory, on real files under Robolectric. A silent WAV must
 * prepare, start and reset at its end. A non-media file must end in state -1 with an error code.
 * The player works on its own thread, so `waitFor` polls a condition while advancing the main
 * looper, and the tests go by the player's reported `state` fields and listener calls.
 */
package app.player

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoVideoPlayerTest {

    /** 0.3 s of 8 kHz mono 16-bit PCM silence as a WAV file. */
    private fun wavFile(): File {
        // 2400 samples at 8000 Hz is 0.3 s. At 2 bytes per sample that is 4800 data bytes after
        // the 44-byte header.
        val samples = 2400
        val data = samples * 2
        val buf = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        // RIFF size is the file length minus 8: 36 + 4800 = 4836.
        buf.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        // PCM format 1, 1 channel, 8000 Hz. The byte rate is 8000 × 2 = 16000 and the block align
        // is 2, for 16-bit samples.
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(data)
        val file = File.createTempFile("clip", ".wav")
        // The samples are left as the zeros ByteBuffer.allocate gives, which is silence.
        file.writeBytes(buf.array())
        return file
    }

    private fun waitFor(player: ExoVideoPlayer, what: () -> Boolean) {
        // The budget is 10 s of wall time. Each pass moves the main looper 10 ms and sleeps 2 ms
        // so the playback thread can run. On timeout, the failure message shows the current state.
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            // ExoPlayer's playback thread waits on the clock, which moves when the main looper does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        assertTrue("state ${player.state.state}", what())
    }

    @Test
    fun localFilePreparesStartsPlaysAndResetsAtEnd() {
        PlayerFactory.init(RuntimeEnvironment.getApplication())
        val player = PlayerFactory.createPlayer()
        val seen = mutableListOf<Int>()
        player.addListener(object : PlaybackListener {
            override fun onPrepared() {
                // The listener records 2 on onPrepared and 3 on onLoadingChanged, and the waits
                // below look for these markers.
                seen.add(2)
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                seen.add(3)
            }
        })
        player.setDataSource(wavFile().toURI().toString(), false)
        // start() before the source is ready only records the wish.
        player.start()
        assertEquals(0, player.state.state)
        waitFor(player) { seen.contains(2) }
        // The recorded start was applied once prepared.
        waitFor(player) { seen.contains(3) }
        // Playback end resets the player with resetFlag set.
        waitFor(player) { player.state.state == 0 && player.state.resetFlag }
        player.release()
        // Position reads 0 after release.
        assertEquals(0, player.getCurrentPosition())
    }

    @Test
    fun unreadableSourceEndsInErrorState() {
        PlayerFactory.init(RuntimeEnvironment.getApplication())
        val player = PlayerFactory.createPlayer()
        // Text saved under an .mp4 name cannot be parsed, so preparing fails.
        val file = File.createTempFile("broken", ".mp4").apply { writeText("not a video") }
        player.setDataSource(file.toURI().toString(), false)
        waitFor(player) { player.state.state == -1 }
        assertTrue(player.state.errorCode > 0)
        // After the failure the duration reads 0.
        assertEquals(0, player.getDuration())
        player.release()
    }
}
