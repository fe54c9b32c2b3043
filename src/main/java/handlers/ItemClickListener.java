/*
 * Stores target and kind at construction. onItemClick casts target to FilterOperationFragment and
 * the adapter to FilterAdapter, so both must be those types or the cast throws.
 */
package handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.fragment2.videoedit.filter.FilterAdapter;
import flc.ast.fragment2.videoedit.filter.FilterOperationFragment;

import ui.decor.FilterItem;

/**
 * Kind 4: a tap on the filter list selects that filter in the FilterOperationFragment and marks
 * its row.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The fragment is told about the tapped item even when the same row is tapped again.
        FilterOperationFragment.setSelFilterItem((FilterOperationFragment) target, (FilterItem) adapter.getItem(position));
        FilterAdapter filterAdapter = (FilterAdapter) adapter;
        // The list is redrawn only when the selection changes; notifyDataSetChanged rebinds every
        // row, so the old row's mark clears and the new one shows.
        if (filterAdapter.selectedPosition != position) {
            filterAdapter.selectedPosition = position;
            filterAdapter.notifyDataSetChanged();
        }
    }
}
