/*
 * Full-screen media viewer that receives its items as a JSON extra, parses them into
 * MediaPreviewModel and shows them in a ViewPager2 with a page counter. Callers use start or
 * startWithList, which launch with a slide-in animation; finish plays a fade-out. A missing,
 * unparsable or empty config closes the screen at once, and the adapter's callback also finishes
 * it.
 */
package com.xf.mall.mediapreview.ui

import adapter.MediaPreviewAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.view.enlargeTouchSlop
import app.window.WindowUtils
import app.window2.WindowStyler
import com.xf.mall.R
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import com.xf.mall.mediapreview.databinding.ActivityMediaPreviewBinding
import json2.MoshiHelper

class MediaPreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMediaPreviewBinding

    private var currentIndex = 0

    override fun finish() {
        super.finish()
        // The fade-out exit pairs with the slide-in and fade-in set by start.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.enableEdgeToEdge(this)
        WindowUtils.setLightStatusBar(window, false)
        WindowStyler.setNavigationBarColor(window, Color.BLACK)

        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleIntent(intent)
    }

    private fun handleIntent(data: Intent?) {
        data ?: return
        // A missing extra becomes empty text. Any parse exception is caught and treated like
        // having no config.
        val configJson = data.getStringExtra(CONFIG_KEY).orEmpty()
        val configData = try {
            MoshiHelper.parseJson<MediaPreviewModel>(MediaPreviewModel::class.java, configJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // With nothing to show, finish instead of showing an empty pager.
        if (configData == null || configData.pics.isNullOrEmpty()) {
            finish()
            return
        }
        // A null position defaults to the first page.
        currentIndex = configData.currentPosition ?: 0
        setupPager(configData.pics)
    }

    private fun setupPager(pics: List<MediaInfoModel>) {
        // The adapter's callback closes the viewer.
        val adapter = MediaPreviewAdapter(pics, this) {
            finish()
        }
        binding.vpMedia.adapter = adapter
        binding.vpMedia.enlargeTouchSlop()

        // With a single item the counter is hidden, and no page listener or initial scroll is set
        // up.
        if (pics.size <= 1) {
            binding.tvPagerIndicator.visibility = View.GONE
        } else {
            binding.tvPagerIndicator.visibility = View.VISIBLE
            // The counter is 1-based: index 2 of 5 items shows 3/5.
            binding.tvPagerIndicator.text = "${currentIndex + 1}/${pics.size}"
            binding.vpMedia.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvPagerIndicator.text = "${position + 1}/${pics.size}"
                }
            })
            // Jumping without animation opens directly on the chosen page. Registering the
            // callback before this lets onPageSelected keep the counter in step.
            binding.vpMedia.setCurrentItem(currentIndex, false)
        }
    }


    companion object {
        const val CONFIG_KEY = "config_key"

        fun start(context: Context, configJson: String?) {
            // Null or empty JSON launches nothing.
            if (configJson.isNullOrEmpty()) return
            val starter = Intent(context, MediaPreviewActivity::class.java)
            starter.putExtra(CONFIG_KEY, configJson)
            context.startActivity(starter)
            // Overriding the transition needs an Activity; other contexts start with the default
            // animation.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_in)
            }
        }

        fun startWithList(
            context: Context,
            data: List<MediaInfoModel>?,
            currentPosition: Int = 0,
        ) {
            if (data.isNullOrEmpty()) return
            val configModel = MediaPreviewModel(
                currentPosition = currentPosition,
                pics = data,
            )
            // Serialized with the same type that handleIntent parses back.
            val configJson = MoshiHelper.toJson(MediaPreviewModel::class.java, configModel)
            start(context, configJson)
        }
    }
}
