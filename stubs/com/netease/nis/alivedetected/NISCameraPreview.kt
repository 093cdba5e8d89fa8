// Stand-in for NetEase's liveness camera preview (NIS SDK, not served; a device camera): a plain
// view the face-check layout holds.
package com.netease.nis.alivedetected

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * In this stub this is an empty FrameLayout that shows no camera image, unlike the liveness SDK's
 * preview, which shows the camera feed during a check.
 */
class NISCameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
