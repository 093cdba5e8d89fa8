/*
 * Static bitmap helpers that load images from views, files, assets, URLs and base64 strings, write
 * them out as JPEG files, base64 text or compressed byte arrays, and reshape them by sampling,
 * scaling, circular cropping and background filling. Most file and URL decoders decode twice: a
 * bounds-only pass fills outWidth and outHeight, an inSampleSize is worked out from the limits,
 * and a second pass decodes the pixels. Byte-array output goes through compressToBytes or
 * compressScaled, and compressScaled calls scaleToArea to shrink the image first. When an
 * isRecycle flag is true, the method may recycle the caller's bitmap, so the caller must not use
 * that bitmap afterwards. The only shared mutable state is tmpCounter, which compressFile
 * increments to name its temporary files.
 */
package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.journal.FileNames;

import androidx.annotation.ColorInt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap 编解码、缩放、截取与基础图像处理助手。
 * <p>
 * 该工具类封装了三类常见的位图操作场景：
 * <ol>
 *     <li><b>取图</b>：从 Assets、文件、网络、base64 字符串或 View 得到 Bitmap，支持采样加载。</li>
 *     <li><b>保存</b>：将 Bitmap 压缩为字节数组或 JPEG 文件，或 base64 ↔ Bitmap 转换，支持自定义压缩质量。</li>
 *     <li><b>编辑</b>：View / Bitmap 的缩放、区域截取、背景叠加、圆形裁切、文件级压缩等。</li>
 * </ol>
 * <b>API 说明：</b>
 * <ul>
 *     <li>编码格式：JPEG / PNG</li>
 *     <li>压缩比率：0~100，数值越大品质越高、体积越大</li>
 *     <li>采样比率：正整数，按 1:N 缩小位图以节省内存</li>
 * </ul>
 * </p>
 */
public class BitmapHelper {
	/** 临时文件序号 */
	public static long tmpCounter = 1L;
	/** jpeg 编码最小压缩比率（0-100） */
	public static final int MIN_QUALITY = 30;
	/** 理论最大质量系数 */
	public static final int MAX_QUALITY = 100;
	/** 日志 TAG */
	public static final String TAG = "BitmapHelper";
	/** 临时文件后缀 */
	public static final String TMP_SUFFIX = "_acme_tmp";

	/**
	 * 用于从view中生成一张bitmap.
	 *
	 * @param view 视图数据
	 * @return 位图
	 */
	public static Bitmap viewToBitmap(View view) {
		// A null view returns null. A view that has not been laid out (zero width or height) also
		// returns null, because it has nothing to capture.
		if (view == null) {
			return null;
		}
		int width = view.getWidth();
		int height = view.getHeight();
		if (width > 0 && height > 0) {
			try {
				Bitmap bitmap = null;
				// The drawing cache must be enabled and built before getDrawingCache returns
				// content, and createBitmap must read it before the cache is switched off on the
				// next step.
				view.setDrawingCacheEnabled(true);
				view.buildDrawingCache(true);
				bitmap = Bitmap.createBitmap(view.getDrawingCache());
				// The cache is switched off after the capture whatever its earlier state was. Any
				// exception during the capture returns null.
				view.setDrawingCacheEnabled(false);
				return bitmap;
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * 把图片显示控件限制成固定大小后，此方法用于在内存中缩放图片，缩放后的尺寸最接近width
	 * 和height参数指定的范围。
	 *
	 * @param imagePath
	 *            图片的路径
	 * @param width
	 *            要限制的新宽度
	 * @param height
	 *            要限制的新高度
	 * @return 返回限制图片大小之后的图片
	 */

    public static Bitmap decodeSampledFile(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();

		/*
         * 设置inJustDecodeBounds为true后,decodeFile并不分配空间,
		 * 但是可计算出原始图片的长度和宽度，即 options.outWidth 和 options.outHeight。
		 */
        options.inJustDecodeBounds = true;
        // BitmapFactory treats an inSampleSize of 1 or less as 1, so an image that already fits
        // the limits is decoded at full size.
        options.inSampleSize = 0;
        Bitmap outBitmap = null;
        try {
            // While inJustDecodeBounds is set, this call returns null and only fills outWidth and
            // outHeight.
            outBitmap = BitmapFactory.decodeFile(imagePath, options);
            int imageWidth = options.outWidth;  //获取图像的原始宽度
            int imageHeight = options.outHeight;  //获取图像的原始高度

			/*
             * 计算原图的长和宽与想要的长和宽的比例,并设置到sampleSize中
			 */
            if (imageWidth > width || imageHeight > height) {
                System.out.println("imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
                // The sample size is the larger truncated ratio of the two sides. Example:
                // 3000x2000 with limits 1000x1000 gives max(3, 2) = 3. BitmapFactory rounds this
                // down to the power of two 2, so the result is 1500x1000, which is still wider
                // than the limit.
                options.inSampleSize = Math.max(imageWidth / width, imageHeight / height);
            }

			/*
			 * 设置inJustDecodeBounds为false后，按计算出的采样率重新解码生成bitmap
			 */
            options.inJustDecodeBounds = false;
            outBitmap = BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception e) {
            // A decode or IO failure is logged. outBitmap then keeps its value from the bounds
            // pass, which is null.
            Log.e(TAG, e.toString());
        }
        return outBitmap;
    }

	/**
	 * Decodes the image at path so that its pixel count ends up near maxPixels. It returns null
	 * for an empty path, a missing file or a failed decode. A maxPixels of zero or less turns
	 * sampling off.
	 */
	public static Bitmap decodeFileWithPixelLimit(String path, long maxPixels) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}

		File file = new File(path);
		if (!file.exists()) {
			return null;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
        /*
         * 设置inJustDecodeBounds为true后,decodeFile并不分配空间,
		 * 但是可计算出原始图片的长度和宽度，即 options.outWidth 和 options.outHeight。
		 */
        options.inJustDecodeBounds = true;

        // 设置不缩放，这样可以计算出图片的原始大小
        options.inSampleSize = 0;
		Bitmap outBitmap = null;

        try {
            outBitmap = BitmapFactory.decodeFile(path, options);
            int imageWidth = options.outWidth;  //获取图像的原始宽度
            int imageHeight = options.outHeight;  //获取图像的原始高度

            // 如果图片的原始像素数过大，那么就缩小一定的比例

            if (imageWidth * imageHeight > maxPixels && maxPixels > 0) {
                System.out.println("imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
                // Each sample step divides both sides, so the area shrinks by the square of the
                // sample size; that is why the square root of the area ratio is used. Adding 0.95
                // and truncating rounds up unless the fraction is below 0.05. Example: ratio 4
                // gives 2.0 + 0.95, truncated to 2; ratio 5 gives 2.236 + 0.95 = 3.186, truncated
                // to 3.
                options.inSampleSize = (int) (Math.sqrt(1.0F * imageWidth * imageHeight / maxPixels) + 0.95F);
            }

            options.inJustDecodeBounds = false;
            outBitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return outBitmap;
    }

	/**
	 * 将图片文件按指定尺寸解码后转换为PNG格式的字节数组。
	 * 需要注意的是，这里转换的过程会产生被缩放过的bitmap，可能有损。
	 */
	public static byte[] fileToBytes(File originFile, int width, int height) {
		byte[] result = null;
		try {
			if (originFile != null && originFile.exists()) {
				// ImageFiles.decodeScaled does the resizing. toPngBytes is called with isRecycle
				// true, so the decoded bitmap is recycled and only the PNG bytes are kept. The
				// result stays null for a null or missing file and on any exception.
				Bitmap outBitmap = ImageFiles.decodeScaled(originFile.getAbsolutePath(), width, height);
				result = BitmapHelper.toPngBytes(outBitmap, true);
			}
		} catch (Exception e) {
			Log.e(TAG, "getByteArrayFromPath failure-cause : " + e.toString());
		}
		return result;
	}

	/**
	 * Writes a downsampled JPEG copy beside originFile when the image is wider or taller than the
	 * limits, and returns that temporary file. Otherwise it returns originFile itself, or null
	 * when the input is null or missing. originFile is only read; the caller owns any temporary
	 * file created.
	 */
	public static File compressFile(File originFile, int width, int height) {

        int imageWidth;
        int imageHeight;
		Bitmap outBitmap;
		try {
			if (originFile == null || !originFile.exists()) {
				return null;
			}

			// ImageFiles.getImageSize supplies the dimensions as [width, height], so this path
			// needs no bounds-only pass and decodes the pixels once.
			int[] size = ImageFiles.getImageSize(originFile.getAbsolutePath());

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;

            imageWidth = size[0];
            imageHeight = size[1];
            if (imageWidth > width || imageHeight > height) {
				// The same truncated-ratio rule as decodeSampledFile applies. An image that fits
				// both limits skips this block, and the original file is returned.
				options.inSampleSize = Math.max(imageWidth / width, imageHeight / height);
				outBitmap = BitmapFactory.decodeFile(originFile.getAbsolutePath(), options);

				// The orientation is read from the source before saving, because Bitmap.compress
				// writes pixels only. Copying the tag onto the new file keeps viewers rotating the
				// image the same way.
				ExifInterface oldExif = new ExifInterface(originFile.getAbsolutePath());
				int orientation = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				String fileName = FileNames.getBaseName(originFile.getName());
				// An empty base name stops the work and returns the original file, so no temporary
				// path is built from an empty name.
				if (TextUtils.isEmpty(fileName)) {
					return originFile;
				}
				// The path is the parent folder, the base name, TMP_SUFFIX, the counter and .jpg.
				// For a base name of photo and a counter of 3, it ends in photo_acme_tmp3.jpg.
				// Because the counter is post-incremented, each call in the process gets a new
				// number.
				String tmpFilePath = originFile.getParent()
						.concat(File.separator)
						.concat(fileName)
						.concat(TMP_SUFFIX)
						.concat(Long.toString(tmpCounter++))
						.concat(".jpg");
				boolean saveFlag = saveJpeg(outBitmap, tmpFilePath);
				if (saveFlag) {
					File tmpFile = new File(tmpFilePath);
					// 临时文件已写入，即使复制方向信息失败也返回它
					originFile = tmpFile;
					// saveAttributes rewrites the temporary file with the orientation value read
					// from the source file.
					ExifInterface newExif = new ExifInterface(tmpFilePath);
					newExif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
					newExif.saveAttributes();
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "getBitmapFileFromPath failure-cause : " + e.toString());
		}

		return originFile;
	}

	/**
	 * 下载网络图片，将远程图片下载到内存中
	 *
	 * @param urlString
	 *            图片的URL
	 * @param width
	 *            要限制的新宽度
	 * @param height
	 *            要限制的新高度
	 * @return 返回下载下来的图片
	 */
	public static Bitmap downloadBitmap(String urlString, int width, int height) {
		// The bounds pass uses up the first stream, so the pixel pass needs a fresh stream from a
		// new request.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 0;
		Bitmap outBitmap = null;
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		HttpURLConnection pixelConnection = null;
		InputStream pixelStream = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();

			inputStream = connection.getInputStream();
			outBitmap = BitmapFactory.decodeStream(inputStream, null, options);

			int imageWidth = options.outWidth;
			int imageHeight = options.outHeight;

			if (imageWidth > width || imageHeight > height) {
				System.out.println("imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
				// Oversized images are fetched again through decodeUrl, which opens and reads its
				// own stream. The sample size follows the same truncated-ratio rule as
				// decodeSampledFile.
				options.inSampleSize = Math.max(imageWidth / width, imageHeight / height);
				options.inJustDecodeBounds = false;
				outBitmap = decodeUrl(urlString, options);
			} else {
				options.inJustDecodeBounds = false;
				// An image that fits the limits is fetched again over a second connection and
				// decoded at full size.
				pixelConnection = (HttpURLConnection) url.openConnection();
				pixelStream = pixelConnection.getInputStream();
				outBitmap = BitmapFactory.decodeStream(pixelStream, null, options);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		} finally {
			// Both stream and connection pairs are released here; pairs that were never opened are
			// null and are skipped. After a failure, the method returns null from the bounds pass
			// or whatever the pixel decode produced.
			closeQuietly(inputStream, connection);
			closeQuietly(pixelStream, pixelConnection);
		}
		return outBitmap;
	}

	/**
	 * Closes the stream and ignores IO errors, so that cleanup of the next pair in the finally
	 * block still runs. It then disconnects the connection. Either argument may be null.
	 */
	private static void closeQuietly(InputStream stream, HttpURLConnection connection) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
		if (connection != null) {
			connection.disconnect();
		}
	}

	/**
	 * 把bitmap保存为JPEG格式的文件
	 *
	 * @param bitmap
	 *            需要保存的位图
	 * @param path
	 *            将要保存图片的路径
	 * @return 是否保存成功
	 */
	public static boolean saveJpeg(Bitmap bitmap, String path) {
		boolean resultFlag;
		OutputStream stream = null;
		try {
			File file = new File(path);
			// Missing parent folders and the file are created first. The quality is fixed at 60.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			stream = new FileOutputStream(path);
			// compress returns false when it cannot encode. Exceptions, for example from a null
			// bitmap or a path that cannot be written, also return false.
			resultFlag = bitmap.compress(CompressFormat.JPEG, 60, stream);
		} catch (Exception e) {
			Log.e(TAG, "saveBitmap2file failure-cause : " + e.toString());
			resultFlag = false;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
		return resultFlag;
	}

	/**
	 * 把bitmap保存为JPEG格式的文件
	 *
	 * @param bitmap
	 *            需要保存的位图
	 * @param path
	 *            将要保存图片的路径
	 * @param quality
	 *            质量百分比，值越大，所占的空间越大
	 * @return 是否保存成功
	 */
	public static boolean saveWithQuality(Bitmap bitmap, String path, int quality) {
		boolean resultFlag;
		CompressFormat format = CompressFormat.JPEG;

		// The quality is clamped to the range MIN_QUALITY to MAX_QUALITY: 10 becomes 30, 150
		// becomes 100, and 75 stays 75. Unlike saveJpeg, this method does not create parent
		// folders, so a missing folder makes the stream fail and the method return false.
		int outputQuality = quality < MIN_QUALITY ? MIN_QUALITY
				: (quality > MAX_QUALITY ? MAX_QUALITY : quality);

		OutputStream stream = null;
		try {
			stream = new FileOutputStream(path);
			resultFlag = bitmap.compress(format, outputQuality, stream);
		} catch (Exception e) {
			Log.e(TAG, "saveBitmap2file failure-cause : " + e.toString());
			resultFlag = false;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
		return resultFlag;
	}

	/**
	 * 把base64编码的字符串保存为文件
	 * @param base64String base64编码之后的字符串
	 * @param filePath 文件保存的路径
	 * @param shouldUpdate 如果已经存在一个文件，是否更新这个已经存在的文件
	 * @return 是否成功
	 */
	public static boolean base64ToFile(String base64String, String filePath, boolean shouldUpdate) {
		// An empty string or an empty path returns false without touching the disk.
		if (TextUtils.isEmpty(base64String) || TextUtils.isEmpty(filePath)) {
			return false;
		}
		try {
			// Base64.decode throws IllegalArgumentException for malformed input; the exception is
			// logged and the method returns false.
			byte[] array = Base64.decode(base64String, Base64.DEFAULT);
			if (array != null && array.length > 0) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
				File file = new File(filePath);
				if (file.exists()) {
					// With shouldUpdate true, an existing file is deleted before the save is
					// attempted. Otherwise the method returns false and leaves the file unchanged.
					if (shouldUpdate) {
						file.delete();
					} else {
						return false;
					}
				}
				// decodeByteArray returns null for bytes that are not an image. saveJpeg then
				// returns false, after any existing file has already been deleted.
				return saveJpeg(bitmap, filePath);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		return false;
	}

	/**
	 * 把一个base64编码的字符串转化为bitmap
	 * @param sourceString 需要转化的字符串
	 * @return 转化之后的bitmap
	 */
	public static Bitmap base64ToBitmap(String sourceString) {
		if (TextUtils.isEmpty(sourceString)) {
			return null;
		}
		try {
			// Malformed base64 throws IllegalArgumentException, which is logged and turned into
			// null. An empty result or bytes that do not decode to an image also return null.
			byte[] array = Base64.decode(sourceString, Base64.DEFAULT);
			if (array != null && array.length > 0) {
				return BitmapFactory.decodeByteArray(array, 0, array.length);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
		return null;
	}

	/**
	 * 把bitmap按指定格式压缩后编码为base64字符串
	 * @param bitmap 需要编码的bitmap
	 * @param format 压缩格式
	 * @param quality 压缩质量
	 * @return base64字符串，bitmap为null或压缩失败时返回null
	 */
	public static String toBase64(Bitmap bitmap, CompressFormat format, int quality) {
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(format, quality, baos);
				baos.flush();
				baos.close();
				// Closing a ByteArrayOutputStream has no effect, so toByteArray still works after
				// close. The DEFAULT flag inserts line breaks into long output.
				result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the stream a second time is harmless. result stays null when bitmap is null.
			if (baos != null) {
				try {
					baos.flush();
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Draws a circle whose diameter is the shorter side of the source, filled with the source's
	 * pixels. When boderWidth is positive, it also draws an outline of that width in borderColor.
	 * A null source returns null.
	 */
	public static Bitmap toCircle(Bitmap sourceBitmap, int borderWidth, int borderHeight
		, int boderWidth, @ColorInt int borderColor) {

		if (sourceBitmap == null) {
			return null;
		}

		int squareLength = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
		int semi = squareLength / 2;
		Bitmap outBitmap = Bitmap.createBitmap(squareLength, squareLength, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outBitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		// The shader has no matrix, so source pixels keep their coordinates, and the circle shows
		// the top-left square of the source rather than its centre. Example: a 400x300 source
		// gives a 300x300 output taken from x 0 to 300.
		BitmapShader bitmapShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(bitmapShader);
		canvas.drawCircle(semi, semi, semi, paint);

		// The stroke is centred on the radius, so the outer half of the outline falls outside the
		// bitmap and is clipped.
		if (boderWidth > 0) {
			paint.setShader(null);
			paint.setColor(borderColor);
			paint.setStrokeWidth(boderWidth);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(semi, semi, semi, paint);
		}
		return outBitmap;
	}


	/**
	 * 检查bitmap对象是否可用
	 * @param bitmap 需要判断的bitmap
	 * @return true表示可用，false则不能
	 */
	public static boolean isUsable(Bitmap bitmap) {
		return bitmap != null && !bitmap.isRecycled();
	}

	/**
	 * 将bitmap对象压缩为指定格式的字节数组
	 * @param sourceBitmap 需要压缩的bitmap
	 * @param isRecycle 是否回收
	 * @param compressFormat 压缩格式
	 * @param maxSize 压缩的最大空间
	 * @return 压缩后的字节数组
	 */
	public static byte[] compressToBytes(Bitmap sourceBitmap, boolean isRecycle
		, CompressFormat compressFormat, int maxSize) {
		// Quality starts at MAX_QUALITY and drops by 10 on each pass until the output fits maxSize
		// or quality 0 has been tried: 100, 90, down to 0, which is at most 11 encodes. A maxSize
		// of zero or less gives a single pass at 100. If no pass fits, the quality-0 result is
		// returned anyway. PNG ignores quality, so every PNG pass gives the same size.
		if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] result;
			int quality = MAX_QUALITY;
			do {
				// reset reuses the buffer, so result holds only the bytes of the latest attempt.
				baos.reset();
				sourceBitmap.compress(compressFormat, quality, baos);
				result = baos.toByteArray();
				quality = quality - 10;
			} while (maxSize > 0 && result.length > maxSize && quality >= 0);
			try {
				baos.close();
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}

			// The source is recycled only after the last encode. A null or recycled input returns
			// an empty array, never null.
			if (isRecycle) {
				sourceBitmap.recycle();
			}
			return result;
		}

		return new byte[0];
	}

	/**
	 * 将目标bitmap转化为相应格式的数组
	 * @param sourceBitmap 需要转化的bitmap
	 * @param isRecycle 是否回收外界的bitmap
	 * @param compressFormat 目标格式
	 * @param quality 目标格式相应的压缩率，质量会受到影响
	 * @param scaledArea 目标尺寸面积
	 * @return 转化之后的数组
	 */
	public static byte[] compressScaled(Bitmap sourceBitmap, boolean isRecycle, CompressFormat compressFormat
			, int quality, double scaledArea) {
		if (sourceBitmap == null) {
			return new byte[0];
		}
		// 执行缩放
		Bitmap scaledBitmap = scaleToArea(sourceBitmap, isRecycle, scaledArea);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// scaleToArea returns the source itself when no scaling is needed. Only a separate scaled
		// copy is recycled here, so the caller's bitmap is recycled only through isRecycle inside
		// scaleToArea.
		if (scaledBitmap != null) {
			scaledBitmap.compress(compressFormat, quality, baos);
			if (scaledBitmap != sourceBitmap) {
                scaledBitmap.recycle();
            }
		} else {
			sourceBitmap.compress(compressFormat, quality, baos);
		}
		byte[] result = baos.toByteArray();

		try {
			baos.close();
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}

		return result;
	}

	/**
	 * 缩放bitmap到指定的面积
	 * @param sourceBitmap 源bitmap
	 * @param isRecycle 是否会回收外界的bitmap
	 * @param area 指定的最大面积
	 * @return 缩放之后的bitmap，如果源bitmap为null，则返回null
	 */
	public static Bitmap scaleToArea(Bitmap sourceBitmap, boolean isRecycle, double area) {
		if (sourceBitmap == null) {
			return null;
		} else {
			int width = sourceBitmap.getWidth();
			int height = sourceBitmap.getHeight();

			double mulWH = width * height;
			Bitmap outBitmap = sourceBitmap;
			if (mulWH > area) {
				// 如果需要缩放
				double cell = Math.sqrt(area / mulWH);
				int dstWidth = (int) (width * cell);
				int dstHeight = (int) (height * cell);
				// Filtering is off, so pixels are picked by nearest-neighbour sampling rather than
				// blended.
				outBitmap = Bitmap.createScaledBitmap(sourceBitmap, dstWidth, dstHeight, false);
			}

			// The source is recycled only when a new bitmap was created, so a source that is
			// returned unchanged is never recycled.
			if (outBitmap != sourceBitmap && isRecycle) {
                sourceBitmap.recycle();
            }

			return outBitmap;
		}
	}

	/**
	 * 将位图转化为png格式的字节数组并返回
	 * @param sourceBitmap 需要转化的bitmap
	 * @param isRecycle 是否回收外界的bitmap
	 * @return png格式的字节数组
	 */
	public static byte[] toPngBytes(Bitmap sourceBitmap, boolean isRecycle) {
		return toBytes(sourceBitmap, isRecycle, CompressFormat.PNG);
	}

	/**
	 * Encodes PNG bytes after shrinking the bitmap to at most area pixels. MAX_QUALITY is passed,
	 * although PNG encoding ignores quality.
	 */
	public static byte[] toBytesScaled(Bitmap sourceBitmap, boolean isRecycle, double area) {
		return compressPngScaled(sourceBitmap, isRecycle, MAX_QUALITY, area);
	}

	/**
	 * 将位图转化为指定类型以及大小的字节数组，而且还会进行一次缩放（如果尺寸过大）
	 * @param sourceBitmap 需要转化的位图
	 * @param isRecycle 是否回收外界传入的位图
	 * @param quality 压缩质量
	 * @param scaledArea 位图的最大尺寸
	 * @return 返回新的字节数组
	 */
	public static byte[] compressPngScaled(Bitmap sourceBitmap, boolean isRecycle, int quality, double scaledArea) {
		return compressScaled(sourceBitmap, isRecycle, CompressFormat.PNG, quality, scaledArea);
	}

	/**
	 * 按照目标格式转化位图为字节数组
	 * @param sourceBitmap 需要转化的位图
	 * @param isRecycle 是否回收外界传入的位图
	 * @param compressFormat 压缩格式
	 * @return 返回新的字节数组
	 */
	public static byte[] toBytes(Bitmap sourceBitmap, boolean isRecycle, CompressFormat compressFormat) {
		// A maxSize of 0 makes compressToBytes encode once at MAX_QUALITY.
		return compressToBytes(sourceBitmap, isRecycle, compressFormat, 0);
	}

	/**
	 * 截取view的内容为新的区域
	 * @param view 需要进行绘制的view
	 * @param left 指定的需要绘制的开始的地方
	 * @param top 指定需要绘制的y
	 * @param scale 缩放的比例
	 * @param config Bitmap质量
	 * @return 返回新的位图
	 */
	public static Bitmap captureRegion(View view, int width, int height, float left, float top
		, float scale, Bitmap.Config config) {

		// The output size is the region from (left, top) to (width, height) divided by scale.
		// Example: width 1080, left 0 and scale 2 give an output 540 wide. The translation moves
		// the region's corner to the output origin.
		float targetScale = 1f / scale;

		int targetWidth = (int) ((width - left) * targetScale);
		int targetHeight = (int) ((height - top) * targetScale);
		// A target width or height of zero or less makes createBitmap throw
		// IllegalArgumentException.
		Bitmap outBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);

		Canvas canvas = new Canvas(outBitmap);
		canvas.translate(-left * targetScale, -top * targetScale);

		// For a scale of 1 or less, the drawing is not scaled, while the output size and the
		// translation still use 1/scale.
		if (scale > 1f) {
			canvas.scale(targetScale, targetScale);
		}

		view.draw(canvas);
		return outBitmap;
	}

	/**
	 * 截取view的内容为新的区域
	 *
	 * @param left  指定的需要绘制的开始的地方
	 * @param top   指定需要绘制的y
	 * @param scale 缩放的比例
	 *
	 * @return 返回新的位图
	 */
	public static Bitmap captureRegionArgb(View view, int width, int height, float left, float top, float scale) {
        return captureRegion(view, width, height, left, top, scale, Bitmap.Config.ARGB_8888);
    }

	/**
	 * Decodes an asset at full size. A missing asset or a failed decode prints the stack trace and
	 * returns null, and any stream that was opened is closed in finally.
	 */
	public static Bitmap loadAsset(Context context, String path) {
		InputStream inputStream = null;
		Bitmap outBitmap;
		try {
			inputStream = context.getResources().getAssets().open(path);
			outBitmap = BitmapFactory.decodeStream(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
			outBitmap = null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
		return outBitmap;
	}

	public static Bitmap decodeUrl(String url, BitmapFactory.Options options) {
		try {
			URL realUrl = new URL(url);
			// The result of getContent is cast to InputStream. A ClassCastException or any IO or
			// decode failure returns null.
			InputStream is = (InputStream) realUrl.getContent();
			Bitmap outBitmap = BitmapFactory.decodeStream(is, null, options);
			is.close();
			return outBitmap;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 缩小目标Bitmap
	 *
	 * @return 返回缩小之后的Bitmap
	 */
	public static Bitmap scaleDown(Bitmap target, int width, int height, boolean isRecycle) {
		// Scales only when both sides exceed the limits, and then to exactly width x height
		// without keeping the aspect ratio. Example: 800x600 with limits 400x400 becomes 400x400,
		// while 800x300 is returned unchanged. An unusable bitmap returns null.
		if (isUsable(target)) {
			int targetWidth = target.getWidth();
			int targetHeight = target.getHeight();
			if (targetWidth > width && targetHeight > height) {
				// 如果需要进行缩放
				Bitmap scale = Bitmap.createScaledBitmap(target, width, height, false);
				if (isRecycle) {
					target.recycle();
				}
				return scale;
			} else {
				// 否则无需进行缩放
				return target;
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns target composited over backgroundColor, first stretched to width x height when both
	 * sides exceed the limits (the same rule as scaleDown). Any exception is logged and leaves the
	 * result null.
	 */
	public static Bitmap scaleWithBackground(Bitmap target, int width, int height
		, @ColorInt int backgroundColor, boolean isRecycle) {

		Bitmap outBitmap = null;
		if (isUsable(target)) {
			int originalWidth = target.getWidth();
			int originalHeight = target.getHeight();

			try {
				if (originalWidth > width && originalHeight > height) {
					Bitmap mid = Bitmap.createScaledBitmap(target, width, height, false);
					if (mid != null) {
						outBitmap = BitmapHelper.withBackground(mid, backgroundColor);
						// The stretched copy is only an intermediate, so it is recycled once
						// withBackground has drawn it.
						mid.recycle();
					}
				}

				// If scaling was skipped or compositing the stretched copy failed, the unscaled
				// target is composited instead.
				if (outBitmap == null) {
					outBitmap = BitmapHelper.withBackground(target, backgroundColor);
				}

				// Recycling target is allowed because withBackground draws it into a new bitmap
				// and returns either that bitmap or null, never target itself.
				if (isRecycle) {
					target.recycle();
				}

			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		return outBitmap;
	}

	/**
	 * Creates a bitmap of the same size and config, fills it with backgroundColor and draws target
	 * over it at the origin, so transparent pixels show the colour. An unusable target or a
	 * failure returns null.
	 */
	public static Bitmap withBackground(Bitmap target, @ColorInt int backgroundColor) {
		Bitmap outBitmap = null;
		if (isUsable(target)) {
			try {
				int width = target.getWidth();
				int height = target.getHeight();
				Bitmap.Config config = target.getConfig();
				outBitmap = Bitmap.createBitmap(width, height, config);
				Canvas canvas = new Canvas(outBitmap);
				canvas.drawColor(backgroundColor);
				canvas.drawBitmap(target, 0, 0, null);
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		return outBitmap;
	}
}
