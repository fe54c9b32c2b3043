// Stand-in for BRVAH 3.x (com.chad.library.adapter.base, not served by a reachable registry): item provider.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row type of a {@link BaseProviderMultiAdapter}: its view type, layout and binding.
 */
public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> mAdapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** The context of the list, known once the adapter is attached. */
    public Context getContext() {
        return mAdapter == null ? null : mAdapter.getContext();
    }

    /** Creates a row holder; the default inflates {@link #getLayoutId()}. */
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
