// Replacement for Huawei's HMS Scan Kit options and frame (not on Maven Central): which code types
// to look for (a mask of HmsScanBase flags) and whether to try harder on a still picture.
package com.huawei.hms.ml.scan

import android.graphics.YuvImage

class HmsScanAnalyzerOptions private constructor(val scanTypes: Int, val photoMode: Boolean) {
    class Creator {
        private var types = 0
        private var photoMode = false
        fun setHmsScanTypes(type: Int, vararg more: Int) = apply { types = more.fold(type) { acc, t -> acc or t } }
        fun setPhotoMode(photoMode: Boolean) = apply { this.photoMode = photoMode }
        fun create() = HmsScanAnalyzerOptions(types, photoMode)
    }
}

class HmsScanFrameOptions private constructor(val scanTypes: Int, val photoMode: Boolean, val multiMode: Boolean, val parseResult: Boolean) {
    class Creator {
        private var types = 0
        private var photoMode = false
        private var multiMode = false
        private var parseResult = false
        fun setHmsScanTypes(type: Int, vararg more: Int) = apply { types = more.fold(type) { acc, t -> acc or t } }
        fun setPhotoMode(photoMode: Boolean) = apply { this.photoMode = photoMode }
        fun setMultiMode(multiMode: Boolean) = apply { this.multiMode = multiMode }
        fun setParseResult(parseResult: Boolean) = apply { this.parseResult = parseResult }
        fun create() = HmsScanFrameOptions(types, photoMode, multiMode, parseResult)
    }
}

/** A camera frame in NV21. */
class HmsScanFrame(val yuvImage: YuvImage)

/** What ScanUtil.decode gives back; hmsScans is null when nothing was found. */
class HmsScanResult(val hmsScans: Array<HmsScan>?)
