// Stand-in for the maker's stark framework (not served by any registry): data-binding list adapter.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * List adapter whose rows are data-bound layouts: each row's binding receives its item under
 * {@code variableId} (0 for none) and subclasses fill the rest in {@link #convert}.
 */
public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int layoutId;
    private final int variableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseDataBindingHolder<>(binding);
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            if (variableId != 0) {
                binding.setVariable(variableId, item);
            }
            binding.executePendingBindings();
        }
    }
}
