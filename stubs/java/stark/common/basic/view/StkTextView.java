// Stand-in for the maker's stark framework (not served by any registry): TextView of its views.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The framework's TextView; behaves as the platform one.
 */
public class StkTextView extends TextView {

    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
