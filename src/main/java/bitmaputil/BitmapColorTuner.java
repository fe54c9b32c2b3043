package bitmaputil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast through one colour matrix.
 */
public final class BitmapColorTuner {

    private BitmapColorTuner() {
    }

    /**
     * A new ARGB_8888 bitmap of {@code src} tuned. Identity at brightness 1, saturation 1 and
     * contrast 0; brightness adds (b - 1) * 128 to each channel, saturation 0 is grey, contrast
     * scales about mid-grey by (1 + c). Returns null for a null or recycled source.
     */
    public static Bitmap tune(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float offset = (brightness - 1f) * 128f;
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
        float scale = 1f + contrast;
        float shift = 128f * (1f - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
