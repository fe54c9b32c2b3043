// Stand-in for the maker's stark framework (not served by any registry): bitmap helpers.
package stark.common.basic.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /** Frees the pixels of {@code bitmap}; null or recycled bitmaps are left alone. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
