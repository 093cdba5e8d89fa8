/*
 * Video player screen launched through start. The parameter model is serialized to JSON in the
 * intent, parsed back in onCreate and bound to the video view. A missing extra or a parse failure
 * leaves videoParam null and shows a toast instead. Binding must be inflated before initView runs,
 * and the player is released in onDestroy.
 */
package com.xf.mall.videoplayer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.video_player.databinding.ActivityVideoBinding
import com.xf.mall.videoplayer.model.VideoPlayParamModel
import json2.MoshiHelper
import app.toast.shortToast
import tracking.ClickTracker
import app.view.updateLayoutParams as safeUpdateLayoutParams
import app.window2.WindowStyler
import app.window.WindowUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        const val PARAM_KEY = "paramKey"

        @OptIn(ExperimentalStdlibApi::class)
        fun start(context: Context, videoPlayParamModel: VideoPlayParamModel) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // The model travels as a JSON string under PARAM_KEY. The same type token is used when
            // parsing in onCreate so both sides agree on the adapter.
            intent.putExtra(PARAM_KEY, MoshiHelper.toJson(typeOf<VideoPlayParamModel>().javaType, videoPlayParamModel))
            context.startActivity(intent)
        }
    }

    var videoParam: VideoPlayParamModel? = null

    lateinit var binding: ActivityVideoBinding

    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.enableEdgeToEdge(this)
        WindowUtils.setLightStatusBar(window, false)
        WindowStyler.setNavigationBarColor(window, Color.BLACK)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView runs before parsing, so the title bar and back button work even when the params
        // are invalid.
        initView()
        intent?.run {
            val paramJson = getStringExtra(PARAM_KEY)
            paramJson?.let {
                val parsed = try {
                    MoshiHelper.fromJson(typeOf<VideoPlayParamModel>().javaType, paramJson)
                } catch (e: Exception) {
                    // Any parse exception is logged and treated as no parameters.
                    e.printStackTrace()
                    null
                }
                (parsed as VideoPlayParamModel?)?.run {
                    videoParam = this
                }
            }
        }
        videoParam?.run {
            bindParam(this)
        } ?: run {
            "参数错误".shortToast()
        }
    }

    fun initView() {
        // Edge-to-edge lets content draw under the status bar, so this pushes the title bar below
        // it.
        binding.titleBar.safeUpdateLayoutParams(TopMarginApplier)
        binding.vBack.setOnClickListener {
            ClickTracker.trackClick(it)
            onBackPressed()
        }
        // The title bar is registered with the video view as one of its controls.
        binding.videoView.addControl(binding.titleBar)
    }

    fun bindParam(param: VideoPlayParamModel) {
        binding.videoView.setVideoUrl(param.url)
        binding.tvTitle.text = param.title
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the activity's own teardown.
        binding.videoView.releasePlayer()
    }
}
