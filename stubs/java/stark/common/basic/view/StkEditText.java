// Stand-in for the maker's stark framework (not served by any registry): EditText of its views.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The framework's EditText; behaves as the platform one.
 */
public class StkEditText extends EditText {

    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
