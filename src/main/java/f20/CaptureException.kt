/*
 * An exception that carries a numeric code beside its message. The companion has one factory per
 * failure step, covering permission and params, taking and saving the picture, the upload, and
 * saving the file record. The codes run from 1000 to 1011, one per factory, so a step can be told
 * apart by its code alone.
 */
package f20

/**
 * Why a document capture ended without a file (also imported as callback.Errors); the code goes
 * back to the page unchanged.
 */
class CaptureException(val code: Int, message: String) : Exception(message) {
    companion object {
        fun noPermission() = CaptureException(1000, "no camera permission")
        fun missingParams() = CaptureException(1001, "missing or bad params")
        fun cancelled() = CaptureException(1002, "cancelled")
        fun cameraError() = CaptureException(1003, "camera error")
        fun pictureNull() = CaptureException(1004, "no picture taken")
        fun bitmapNull() = CaptureException(1005, "no picture to upload")
        fun saveBitmapFailed() = CaptureException(1006, "saving the picture failed")
        fun configNull() = CaptureException(1007, "no upload token")
        fun ossNull() = CaptureException(1008, "no upload client")
        fun fileKeyNull() = CaptureException(1009, "no file key")
        fun ossFailure() = CaptureException(1010, "upload failed")
        fun saveFailed() = CaptureException(1011, "saving the file record failed")
    }
}
