package table;

/**
 * Zoom steps of the scale views (compile-only: nothing in the app builds a ScaleHolder).
 */
public final class ScaleTable {
    public static final double[] values = {0.5, 1.0, 2.0};
}
