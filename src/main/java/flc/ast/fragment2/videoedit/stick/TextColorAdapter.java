/*
 * Colour swatch grid. Each IndexedFlag's index holds a colour int that becomes the swatch
 * background, and its enabled flag decides whether the selection marker shows.
 */
package flc.ast.fragment2.videoedit.stick;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemTextColorBinding;

import video.text.IndexedFlag;

import lhyp.xuno.xynb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TextColorAdapter extends BaseDBRVAdapter<IndexedFlag, ItemTextColorBinding> {

    public TextColorAdapter() {
        super(R.layout.item_text_color, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemTextColorBinding> helper, IndexedFlag item) {
        super.convert(helper, item);
        ItemTextColorBinding binding = helper.getDataBinding();
        binding.layout.setBackgroundColor(item.index);
        // GONE rather than INVISIBLE, so an unselected swatch reserves no layout space for the
        // marker.
        binding.viewSel.setVisibility(item.enabled ? View.VISIBLE : View.GONE);
    }
}
