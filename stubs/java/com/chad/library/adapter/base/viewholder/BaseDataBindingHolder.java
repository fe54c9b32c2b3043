// Stand-in for BRVAH 3.x (com.chad.library.adapter.base, not served by a reachable registry): data-binding holder.
package com.chad.library.adapter.base.viewholder;

import androidx.databinding.ViewDataBinding;

/**
 * Row holder that keeps the binding of its row layout.
 */
public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD mBinding;

    public BaseDataBindingHolder(BD binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BD getDataBinding() {
        return mBinding;
    }
}
