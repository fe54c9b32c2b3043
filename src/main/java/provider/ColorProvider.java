package provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment1.imgedit.ColorAdapter;

import lhyp.xuno.xynb.R;

/**
 * One colour swatch of a ColorAdapter: the row is filled with the colour and its selection mark
 * shows on the adapter's selected position.
 */
public class ColorProvider extends BaseItemProvider<Integer> {
    private final ColorAdapter adapter;
    private final int viewType;

    public ColorProvider(ColorAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_color;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        helper.itemView.setBackgroundColor(item);
        helper.getView(R.id.viewSel).setVisibility(
                helper.getLayoutPosition() == adapter.selectedPos ? View.VISIBLE : View.GONE);
    }
}
