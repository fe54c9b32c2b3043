package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One sticker of a StickerView: its bitmap, its unrotated frame in view coordinates, its
 * rotation in degrees about the frame's centre, and the matrix that draws the bitmap there.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final RectF rect = new RectF();
    public float rotation;
    public final Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect.set(rect);
        updateMatrix();
    }

    /** Rebuilds {@link #matrix} from {@link #rect} and {@link #rotation}. */
    public void updateMatrix() {
        matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        matrix.postRotate(rotation, rect.centerX(), rect.centerY());
    }
}
