package titlebar;

import android.view.View;

/**
 * Clicks on the three parts of a {@link com.hjq.bar.TitleBar}.
 */
public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
