package util;

/**
 * A 3x3 affine matrix in the row-major layout of {@code android.graphics.Matrix#getValues}.
 * The edit callbacks invert the image view's matrix with it to map view coordinates back onto
 * the image's pixels.
 */
public final class FilterListenerImpl {
    private final float[] values;

    public FilterListenerImpl(float[] values) {
        this.values = values.clone();
    }

    /**
     * The inverse matrix. Only affine matrices (last row 0, 0, 1) are handled, which is what an
     * image view's scale/translate/rotate matrix is. A singular matrix gives the identity.
     */
    public FilterListenerImpl inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float det = a * e - b * d;
        if (det == 0) {
            return new FilterListenerImpl(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        }
        return new FilterListenerImpl(new float[]{
                e / det, -b / det, (b * f - c * e) / det,
                -d / det, a / det, (c * d - a * f) / det,
                0, 0, 1});
    }

    public float[] getValues() {
        return values.clone();
    }
}
