// Stand-in for the maker's stark framework (not served by any registry): blank row provider.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider of blank rows (null items) of a fixed height, built in code without a layout.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    /** View type of blank rows, apart from the types of ordinary providers. */
    public static final int TYPE_EMPTY = -100;
    private final int heightDp;

    /**
     * @param heightDp the height of a blank row in dp.
     */
    public StkEmptyProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_EMPTY;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
