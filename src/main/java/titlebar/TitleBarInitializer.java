package titlebar;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

/**
 * Default look of new title bars: mode 0 light (white bar, dark texts), 1 night (dark bar, light texts).
 */
public class TitleBarInitializer {
    private final int mode;

    public TitleBarInitializer(int mode) {
        this.mode = mode;
    }

    /** Colours the bar, its texts, back arrow and line for this mode. */
    public void apply(TitleBar bar) {
        boolean night = mode == 1;
        int fg = night ? Color.WHITE : Color.parseColor("#222222");
        bar.setBackgroundColor(night ? Color.parseColor("#202020") : Color.WHITE);
        bar.d.setTextColor(fg);
        bar.e.setTextColor(fg);
        bar.setBackColor(fg);
        bar.f.setBackgroundColor(night ? Color.parseColor("#333333") : Color.parseColor("#ECECEC"));
    }
}
