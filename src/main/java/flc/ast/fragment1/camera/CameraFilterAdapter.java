/*
 * Binds FilterItem rows: each shows the same icon and the item's name, plus a marker visible only
 * on the selected position, and the row root's selected state follows that same position.
 * selectedPosition is public and set by the owner, which must refresh the list after changing it.
 */
package flc.ast.fragment1.camera;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemCkCameraFilterFcBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CameraFilterAdapter extends BaseDBRVAdapter<FilterItem, ItemCkCameraFilterFcBinding> {

    /**
     * NO_POSITION (-1) matches no row, so nothing is marked until the first tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public CameraFilterAdapter() {
        super(R.layout.item_ck_camera_filter_fc, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCkCameraFilterFcBinding> holder, FilterItem item) {
        ItemCkCameraFilterFcBinding dataBinding = holder.getDataBinding();
        dataBinding.b.setImageResource(R.drawable.aafilter);
        dataBinding.c.setText(item.name);
        dataBinding.a.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemCkCameraFilterFcBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCkCameraFilterFcBinding dataBinding = holder.getDataBinding();
        // Runs after the base binding, so the root's selected state is set on every rebind.
        dataBinding.getRoot().setSelected(selectedPosition == position);
    }
}
