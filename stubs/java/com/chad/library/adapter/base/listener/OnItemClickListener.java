// Stand-in for BRVAH 3.x (com.chad.library.adapter.base, not served by a reachable registry): item click listener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Receives a tap on a whole row. Declared without nullness annotations: the project's Kotlin
 * classes override it with nullable and with non-null parameters.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
