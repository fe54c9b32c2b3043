package flc.ast.fragment1.imgedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rotate and flip preview. It draws the bitmap's srcRect into displayRect, rotated about the view
 * centre and shrunk to fit the view.
 */
public class RotateImageView extends View {

    public float scale;
    /**
     * 显示的bitmap
     */
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public final RectF rotatedRect = new RectF();
    public final Rect srcRect = new Rect();
    /**
     * 图片显示坐标
     */
    public RectF displayRect = new RectF();
    public final Rect viewRect = new Rect();
    /**
     * 旋转角度
     */
    public int rotateAngle;
    /**
     * 横向翻转
     */
    public boolean flipHorizontal;
    /**
     * 竖向翻转
     */
    public boolean flipVertical;

    public final Paint borderPaint = new Paint();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.parseColor("#202020"));
        borderPaint.setStrokeWidth(3.0f);
        imageRect = new RectF();
    }

    public final RectF imageRect;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Bitmap temp = bitmap;
        if (null == temp) {
            return;
        }
        viewRect.set(0, 0, getWidth(), getHeight());
        rotatedRect.set(displayRect);
        matrix.reset();

        // Rotating displayRect gives its bounding box. Example: a 300x500 rect turned 90 degrees
        // becomes 500x300; on a 400-wide view scale = 400/500 = 0.8.
        matrix.postRotate(rotateAngle, getWidth() >> 1, getHeight() >> 1);
        matrix.mapRect(rotatedRect);
        scale = 1;
        if (rotatedRect.width() > getWidth()) {
            scale = getWidth() / rotatedRect.width();
        }
        // A turned picture can also be taller than the view.
        scale = Math.min(scale, getHeight() / rotatedRect.height());
        canvas.save();
        //旋转
        canvas.rotate(rotateAngle, getWidth() >> 1, getHeight() >> 1);
        //横向翻转
        if (flipHorizontal) {
            // The scale is applied in rotated canvas space. After a quarter turn the axes are
            // swapped, so a horizontal flip on screen negates the canvas y scale. When both flags
            // are set, only the horizontal flip is drawn.
            if (rotateAngle % 180 == 0) {
                canvas.scale(-scale, scale, getWidth() >> 1, getHeight() >> 1);
            } else {
                canvas.scale(scale, -scale, getWidth() >> 1, getHeight() >> 1);
            }
        } else if (flipVertical) {
            //竖向翻转
            if (rotateAngle % 180 == 0) {
                canvas.scale(scale, -scale, getWidth() >> 1, getHeight() >> 1);
            } else {
                canvas.scale(-scale, scale, getWidth() >> 1, getHeight() >> 1);
            }
        } else {
            canvas.scale(scale, scale, getWidth() >> 1, getHeight() >> 1);
        }
        // Drawn on the turned canvas, displayRect frames the image; rotatedRect only sizes the scale.
        canvas.drawRect(displayRect, borderPaint);
        canvas.drawBitmap(temp, srcRect, displayRect, null);
        canvas.restore();
    }

    /**
     * Shows {@code bit} drawn into {@code rect} (its on-screen rect) and resets imageRect to the
     * bitmap's own size, the base that getImageNewRect rotates.
     */
    public void setBitmap(Bitmap bit, RectF rect) {
        bitmap = bit;
        srcRect.set(0, 0, bit.getWidth(), bit.getHeight());
        displayRect = new RectF(rect);
        imageRect.set(0, 0, bit.getWidth(), bit.getHeight());
        invalidate();
    }

    /**
     * The rect handed to setBitmap is read before the editor's bars settle, so a new size refits
     * the bitmap, centred, the way the image view shows it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && w > 0 && h > 0) {
            float s = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            float dw = bitmap.getWidth() * s / 2, dh = bitmap.getHeight() * s / 2;
            displayRect = new RectF(w / 2f - dw, h / 2f - dh, w / 2f + dw, h / 2f + dh);
        }
    }

    /**
     * Maps imageRect in place, so each call compounds on the last result. When both flags are set,
     * only the vertical flip is applied.
     */
    public RectF getImageNewRect() {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateAngle, imageRect.centerX(), imageRect.centerY());
        if (flipVertical) {
            matrix.postScale(1, -1, imageRect.centerX(), imageRect.centerY());
        } else if (flipHorizontal) {
            matrix.postScale(-1, 1, imageRect.centerX(), imageRect.centerY());
        }
        matrix.mapRect(imageRect);
        return imageRect;
    }

    @Override
    public synchronized float getScaleX() {
        // Reports the flip state as -1 or 1 rather than the view's own scale.
        if (flipHorizontal) {
            return -1;
        }
        return 1;
    }

    @Override
    public synchronized float getScaleY() {
        if (flipVertical) {
            return -1;
        }
        return 1;
    }

    public synchronized int getRotateAngle() {
        return rotateAngle;
    }

    public synchronized float getScale() {
        return scale;
    }
}
