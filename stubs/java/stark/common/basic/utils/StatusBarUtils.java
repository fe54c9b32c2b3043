// Stand-in for the maker's stark framework (not served by any registry): status bar helpers.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a screen out under a transparent status bar.
 */
public class StatusBarUtils {

    /** Transparent status bar with the content drawn beneath it. */
    public static void setStatusBarTranslate(Activity activity) {
        setStatusBarTranslate(activity, 0);
    }

    /**
     * Transparent status bar with the content drawn beneath it, plus the extra system UI
     * {@code flags} (e.g. {@link View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR} for dark icons).
     */
    public static void setStatusBarTranslate(Activity activity, int flags) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
    }

    /** Same as {@link #setStatusBarTranslate(Activity)}. */
    public static void setStatusTransparent(Activity activity) {
        setStatusBarTranslate(activity, 0);
    }
}
