/*
 * Holds the sticker tool's grid and six type tabs, numbering the tabs tvType1 to tvType6.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the sticker tool: six type tabs and the sticker grid.
 */
public abstract class FragmentEditImgStickerFcBinding extends ViewDataBinding {
    public final RecyclerView rvSticker;
    public final TextView tvType1;
    public final TextView tvType2;
    public final TextView tvType3;
    public final TextView tvType4;
    public final TextView tvType5;
    public final TextView tvType6;

    public FragmentEditImgStickerFcBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView rvSticker
        , TextView tvFestival
        , TextView tvHeader
        , TextView tvLovely
        , TextView tvMeng
        , TextView tvNumber
        , TextView tvText
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.rvSticker = rvSticker;
        // The numbers don't follow argument order: tvHeader is 1, tvMeng 2, tvFestival 3, tvLovely
        // 4, tvText 5 and tvNumber 6. Code that picks a tab by tvTypeN gets this order.
        this.tvType3 = tvFestival;
        this.tvType1 = tvHeader;
        this.tvType4 = tvLovely;
        this.tvType2 = tvMeng;
        this.tvType6 = tvNumber;
        this.tvType5 = tvText;
    }
}
