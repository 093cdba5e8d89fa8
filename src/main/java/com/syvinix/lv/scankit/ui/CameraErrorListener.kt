/*
 * Camera listener that runs the library's default error handling, then logs the failure under the
 * scan screen's tag.
 */
package com.syvinix.lv.scankit.ui

import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import log.Logger

class CameraErrorListener : CameraListener() {
    override fun onCameraError(exception: CameraException) {
        super.onCameraError(exception)
        Logger.log(ScanCodeActivity.TAG, "onCameraError:")
    }
}
