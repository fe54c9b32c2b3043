// Stand-in for the maker's other modules (not served by any registry): compile-only.
package zoom;

import android.graphics.Matrix;

/** Pinch-zoom support of an image view: suppMatrix holds the user's zoom. */
public class ZoomAttacher {
    public float maxScale;
    public Matrix suppMatrix;

    public float getScale() {
        return 1f;
    }

    public void checkAndDisplayMatrix() {
    }
}
