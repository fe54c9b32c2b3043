// Stand-in for the maker's camera kit module (not served by any registry): sticker grid row provider.
package com.stark.camera.kit.height;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment2.videoedit.stick.StickerBean;

/**
 * Shows a sticker item's icon in a square-ish cell of the sticker grid; the cell is built in
 * code.
 */
public class TypedItemProvider<T> extends BaseItemProvider<T> {
    private final int kind;

    public TypedItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        view.setPadding(pad, pad, pad, pad);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (60 * density)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        ((ImageView) helper.itemView).setImageResource(((StickerBean) item).getStickerIcon());
    }
}
