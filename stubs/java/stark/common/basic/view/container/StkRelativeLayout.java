// Stand-in for the maker's stark framework (not served by any registry): RelativeLayout of its views.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The framework's RelativeLayout; behaves as the platform one.
 */
public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context) {
        super(context);
    }

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
