package util;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import edittool.EditTool;

import flc.ast.fragment1.imgedit.ImgEditActivity;

import stark.common.basic.constant.ThemeMode;

/**
 * Small shared helpers: opening the image editor, dp conversion, array conversion and debug log.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    /** Opens the image editor on the image at {@code path}, on the given tool. */
    public static void k(Context context, String path, EditTool tool) {
        ImgEditActivity.start(context, path, ThemeMode.NIGHT, tool);
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static float[] toFloatArray(double[] values) {
        float[] out = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (float) values[i];
        }
        return out;
    }

    public static void log(String msg) {
        Log.d("DimenUtil", msg);
    }
}
