/*
 * Reads images from file paths. decodeScaled passes the work to BitmapHelper.decodeSampledFile,
 * and getImageSize decodes bounds only, so it allocates no pixel memory.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageFiles {

    /**
     * The image file decoded at a reduced size that still covers width x height.
     */
    public static Bitmap decodeScaled(String path, int width, int height) {
        return BitmapHelper.decodeSampledFile(path, width, height);
    }

    /**
     * {width, height} read from the file header only; -1 each when it is not an image.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // With inJustDecodeBounds set, decodeFile returns null and fills only the out fields,
        // which is why its return value is ignored.
        return new int[]{options.outWidth, options.outHeight};
    }
}
