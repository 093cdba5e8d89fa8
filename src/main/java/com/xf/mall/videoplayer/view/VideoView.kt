/*
 * Wraps an Aliyun player in a view that draws onto the bound surface and shows an overlay of
 * controls. setVideoUrl loads a source, and the player listeners then drive the loading spinner,
 * the seek bar, the time label and the play button. The player's last state code is kept in
 * playerState, and the surface's selected flag is what the surface click uses to choose between
 * pause and start. Any touch shows the controls and restarts a 3-second timer that hides them
 * again.
 */
package com.xf.mall.videoplayer.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.xf.mall.video_player.databinding.ViewVideoBinding
import app.res.R
import log.Logger
import app.toast.shortToast
import app.resource.toColor
import app.view.hide
import app.view.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val binding = ViewVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The property initializers above the init block run before it, so binding, player and handler
     * already exist when setupPlayer touches them.
     */
    private val player = AliPlayerFactory.createAliPlayer(context)
    private val extraControls = mutableListOf<View>()

    private val handler = Handler(Looper.getMainLooper())
    private var playerState = -1
    // Player state codes after which the play button is shown again
    private val pauseStates = arrayOf(4, 6)

    /**
     * Only sets the source and prepares it. Playback starts from the OnPreparedListener registered
     * in setupPlayer.
     */
    fun setVideoUrl(videoUrl: String) {
        val urlSource = UrlSource()
        urlSource.uri = videoUrl
        player.setDataSource(urlSource)
        player.prepare()
    }

    /**
     * StateListDrawable matches states in the order they were added. The first entry applies when
     * the view is not selected, and the empty state set matches every remaining case, including
     * selected.
     */
    private fun createStateDrawable(
        drawableSelected: Drawable?,
        drawableUnselected: Drawable?
    ): StateListDrawable {
        return StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_selected),
                drawableUnselected
            )
            addState(intArrayOf(), drawableSelected)
        }
    }

    init {
        setupPlayer()
        setupListeners()
    }

    /**
     * Every event is counted, moves included, so dragging keeps the controls visible. Returning
     * super leaves normal dispatch to children unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Logger.i(TAG, "dispatchTouchEvent: $ev")
        showControls()
        return super.dispatchTouchEvent(ev)
    }

    private fun hideControls() {
        binding.clControl.hide()
        extraControls.forEach { it.hide() }
    }

    /**
     * Clearing all pending callbacks first cancels any earlier hide, so each call restarts the
     * full 3000 ms countdown. In state 7 the main control bar stays hidden, while the extra
     * controls still appear.
     */
    private fun showControls() {
        if (playerState != 7) {
            binding.clControl.show()
        }
        extraControls.forEach { it.show() }
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ hideControls() }, 3000)
    }

    /**
     * Views added here are shown and hidden together with the built-in control bar.
     */
    fun addControl(view: View) {
        extraControls.add(view)
    }

    private fun setupPlayer() {
        player.setDisplayView(binding.surfaceView)
        player.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT

        player.setOnPreparedListener {
            // For an HDR10 track, the video is turned 90 degrees and the surface is scaled by
            // height divided by width. For example, a 1080x2340 display gives 2340/1080 ≈ 2.17 on
            // both axes.
            val mediaInfo = player.mediaInfo
            mediaInfo.trackInfos.forEach { trackInfo ->
                // HDR10 tracks are rotated and stretched to the display size
                if (trackInfo.videoHDRType == TrackInfo.VideoHDRType.VideoHDRType_HDR10.ordinal) {
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = windowManager.defaultDisplay
                    val displaySize = Point()
                    display.getSize(displaySize)
                    val displayWidth = displaySize.x
                    val displayHeight = displaySize.y
                    player.setRotateMode(IPlayer.RotateMode.ROTATE_90)
                    Logger.e(TAG, "Display Windows width:$displayWidth")
                    Logger.e(TAG, "Display Windows height:$displayHeight")
                    val videoRate = displayHeight.toFloat() / displayWidth
                    binding.surfaceView.scaleX = videoRate
                    binding.surfaceView.scaleY = videoRate
                }
            }

            binding.loading.hide()
            Logger.i(TAG, "aliPlayer: width height:${player.videoWidth}-${player.videoHeight}")
            player.start()
            // The time label starts at zero, and the seek bar gets a fixed range of 5000 steps
            // whatever the video length.
            binding.tvTime.text = buildTimeText(0)
            binding.seekBar.max = MAX_PROGRESS.toInt()
            Logger.i(TAG, "setOnPreparedListener: seekbar max:${binding.seekBar.max}")
        }

        player.setOnRenderingStartListener {
            onRenderingStart()
        }

        // CurrentPosition reports the playback position in milliseconds through extraValue, and
        // both the bar and the label follow it.
        player.setOnInfoListener { infoBean ->
            if (infoBean.code == InfoCode.CurrentPosition) {
                binding.seekBar.progress = millisToProgress(infoBean.extraValue)
                binding.tvTime.text = buildTimeText(infoBean.extraValue)
            }
        }

        // On any error the control bar is hidden, a short toast is shown and the code, message and
        // extra are logged.
        player.setOnErrorListener { errorInfo ->
            val errorCode = errorInfo.code
            val errorMsg = errorInfo.msg
            val errorExtra = errorInfo.extra
            binding.clControl.hide()
            "\u64ad\u653e\u9519\u8bef".shortToast()
            Logger.e(TAG, "errorCode: $errorCode, errorMsg: $errorMsg, errorExtra: $errorExtra")
        }

        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                binding.loading.show()
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
            }

            override fun onLoadingEnd() {
                binding.loading.hide()
            }
        })

        // State 3 marks the surface as selected so that a tap pauses, and it hides the play
        // button. States in pauseStates clear the flag so that a tap starts playback. Any other
        // state leaves the flag and the button unchanged.
        player.setOnStateChangedListener { state: Int ->
            Logger.d(TAG, "setOnStateChangedListener: state=$state")
            playerState = state
            if (state == 3) {
                binding.surfaceView.isSelected = true
                binding.btPlayPause.hide()
            } else if (state in pauseStates) {
                binding.surfaceView.isSelected = false
                binding.btPlayPause.show()
            }
        }

        // Rewinds to the start and shows the controls, but does not start playback again.
        player.setOnCompletionListener {
            player.seekTo(0, IPlayer.SeekMode.Accurate)
            binding.seekBar.progress = 0
            showControls()
        }
    }

    private fun setupListeners() {
        binding.apply {
            btPlayPause.setOnClickListener {
                player.start()
            }

            surfaceView.setOnClickListener {
                if (surfaceView.isSelected) {
                    player.pause()
                } else {
                    player.start()
                }
            }

            // Seeking happens only when the finger is released. Playback then resumes even if the
            // video was paused before the drag.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    player.seekTo(progressToMillis(seekBar.progress), IPlayer.SeekMode.Accurate)
                    tvTime.text = buildTimeText(progressToMillis(seekBar.progress))
                    player.start()
                }
            })

            showControls()
        }
    }

    /**
     * Returns 0 while the duration is unknown. Otherwise it scales into the 5000-step range, so
     * 50000 ms of a 200000 ms video gives 50000*5000/200000 = 1250.
     */
    private fun millisToProgress(millis: Long): Int {
        if (player.duration == 0L) return 0
        return (millis * MAX_PROGRESS / player.duration).roundToInt()
    }

    /**
     * This is the inverse of millisToProgress. Progress 2500 on a 200000 ms video gives
     * 2500*200000/5000 = 100000 ms.
     */
    private fun progressToMillis(progress: Int): Long {
        return (progress * player.duration / MAX_PROGRESS).roundToLong()
    }

    /**
     * Each pair gets its own colour span covering the whole of its text. The exclusive-exclusive
     * flags keep text appended later from taking on that colour.
     */
    private fun buildColoredText(vararg textColorPairs: Pair<String, Int>): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        textColorPairs.forEach { textColorPair ->
            val text = textColorPair.first
            val color = textColorPair.second
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(spannableString)
        }
        return spannableStringBuilder
    }

    /**
     * Treats the milliseconds as a Date and prints only minutes and seconds, so 75000 ms becomes
     * "01:15".
     */
    private fun formatTime(milliseconds: Long): String {
        val date = Date(milliseconds)
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * Produces text such as "01:15/03:20", with the current time in white and the slash and
     * duration in the duration_text colour.
     */
    private fun buildTimeText(timeMillis: Long): SpannableStringBuilder {
        return buildColoredText(
            formatTime(timeMillis) to Color.WHITE,
            "/" + formatTime(player.duration) to R.color.duration_text.toColor()
        )
    }

    /**
     * Releasing the native player is the only teardown this view does, so the owner has to call it
     * when playback is finished.
     */
    fun releasePlayer() {
        player.release()
    }

    private fun onRenderingStart() {

    }

    /**
     * Any visibility other than VISIBLE, whether invisible or gone, pauses the player, and
     * becoming visible starts it again.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            player.start()
        } else {
            player.pause()
        }
    }

    companion object {
        const val TAG = "VideoView"
        /**
         * A Float, so the conversions in millisToProgress and progressToMillis divide in floating
         * point before rounding.
         */
        const val MAX_PROGRESS = 5000f
    }
}
