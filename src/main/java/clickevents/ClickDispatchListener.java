/*
 * Routes a click to one of two static handlers by kind, passing along the stored target and the
 * clicked view.
 */
package clickevents;

import android.view.View;

import flc.ast.fragment2.videoedit.cut.CutOperationFragment;
import flc.ast.fragment2.videoedit.filter.FilterOperationFragment;

/**
 * Kind 11: the cut panel's cut button; kind 14: the filter panel's start button.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 11) {
            CutOperationFragment.onCutClick((CutOperationFragment) target, v);
        } else {
            FilterOperationFragment.onStartFilterClick((FilterOperationFragment) target, v);
        }
    }
}
