/*
 * Replaces YuvImage.compressToJpeg under Robolectric: each pixel of the requested rectangle is
 * converted from the NV21 bytes to ARGB, and the resulting Bitmap is compressed to the stream at
 * the given quality. The return value is the Bitmap's compress result.
 */
package scan

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * The host has no YuvImage encoder (a native library on a device): this one turns the NV21
 * preview frame into a JPEG through a Bitmap, as the device's encoder does.
 */
@Implements(YuvImage::class)
class Nv21JpegShadow {
    @RealObject
    private lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val w = real.width
        val yuv = real.yuvData
        val pixels = IntArray(rect.width() * rect.height())
        for (y in rect.top until rect.bottom) for (x in rect.left until rect.right) {
            val luma = yuv[y * w + x].toInt() and 0xff
            // NV21 stores the whole Y plane (width × height bytes) and then interleaved V,U pairs
            // shared by each 2×2 block, with the image width as row stride; for w 320, h 240, x 3,
            // y 5 the pair starts at 76800 + 2·320 + 1·2 = 77442.
            val uv = w * real.height + (y / 2) * w + (x / 2) * 2
            val v = (yuv[uv].toInt() and 0xff) - 128
            // V comes first and U second, each centred on 128, so a chroma byte of 128 gives 0 and
            // leaves the pixel grey.
            val u = (yuv[uv + 1].toInt() and 0xff) - 128
            fun c(value: Double) = value.toInt().coerceIn(0, 255)
            // Full-range BT.601 conversion clamped to 0..255; the top byte 0xff makes every pixel
            // opaque, and the index is relative to the rectangle's corner.
            pixels[(y - rect.top) * rect.width() + (x - rect.left)] = (0xff shl 24) or (c(luma + 1.402 * v) shl 16) or
                (c(luma - 0.344 * u - 0.714 * v) shl 8) or c(luma + 1.772 * u)
        }
        return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
