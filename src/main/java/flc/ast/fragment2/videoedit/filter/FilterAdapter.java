/*
 * Binds FilterItem entries to filter tiles that show a shared image and the filter's name. The one
 * row whose position equals selectedPosition gets a visible background and a selected root view.
 */
package flc.ast.fragment2.videoedit.filter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemVeFilterBinding;

import ui.decor.FilterItem;

import lhyp.xuno.xynb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemVeFilterBinding> {
    /**
     * A value of -1 matches no adapter position, so no row is highlighted until a caller sets this
     * field.
     */
    public int selectedPosition = -1;

    public FilterAdapter() {
        super(R.layout.item_ve_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVeFilterBinding> holder, FilterItem item) {
        super.convert(holder, item);
        ItemVeFilterBinding binding = holder.getDataBinding();
        binding.ivFilter.setImageResource(R.drawable.aafilter);
        binding.tvName.setText(item.name);
        // The background is shown only when this item's position equals selectedPosition.
        binding.ivBg.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemVeFilterBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The same position test also sets the root's selected state, so the highlight and the
        // selected state stay in step.
        holder.getDataBinding()
                .getRoot().setSelected(selectedPosition == position);
    }
}
