// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.databinding;

import android.widget.TextView;

/** Views of the module's trim panel. */
public class FragmentVeCutOperationBinding {
    public TextView tvStartTime;
    public TextView tvEndTime;
}
