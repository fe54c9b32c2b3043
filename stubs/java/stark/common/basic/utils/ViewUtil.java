// Stand-in for the maker's stark framework (not served by any registry): view geometry helpers.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

/**
 * View geometry helpers.
 */
public class ViewUtil {

    /**
     * Maps {@code rect}, given in the coordinates of {@code view}, onto the pixels of the
     * {@code realWidth} x {@code realHeight} content that the view shows fitted and centred
     * (as a video view shows its video).
     */
    public static RectF getRealRect(View view, float realWidth, float realHeight, RectF rect) {
        float vw = view.getWidth();
        float vh = view.getHeight();
        if (vw <= 0 || vh <= 0 || realWidth <= 0 || realHeight <= 0) {
            return new RectF(rect);
        }
        float scale = Math.min(vw / realWidth, vh / realHeight);
        float dx = (vw - realWidth * scale) / 2f;
        float dy = (vh - realHeight * scale) / 2f;
        return new RectF((rect.left - dx) / scale, (rect.top - dy) / scale,
                (rect.right - dx) / scale, (rect.bottom - dy) / scale);
    }
}
