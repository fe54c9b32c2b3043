// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.cut;

/** The module's trim panel. */
public class CutOperationFragment {
    public Object mDataBinding;
    public long mCutStartTime;
    public long mCutEndTime;
}
