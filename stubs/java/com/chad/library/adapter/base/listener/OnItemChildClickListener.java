// Stand-in for BRVAH 3.x (com.chad.library.adapter.base, not served by a reachable registry): child click listener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Receives a tap on a child view registered with {@code addChildClickViewIds}.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
